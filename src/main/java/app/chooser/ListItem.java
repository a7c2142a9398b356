/*
 * Base type for chooser list entries; it holds only their label.
 */
package app.chooser;

public abstract class ListItem {
    public final String label;

    public ListItem(String label) {
        this.label = label;
    }
}
