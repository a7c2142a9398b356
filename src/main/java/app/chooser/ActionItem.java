/*
 * Menu entry pairing a label with an action code and an image resource id, kept in value.
 */
package app.chooser;

public final class ActionItem extends ListItem {
    public final int actionId;
    public final int value;

    public ActionItem(int action, int imgRes, String label) {
        super(label);
        actionId = action;
        this.value = imgRes;
    }
}
