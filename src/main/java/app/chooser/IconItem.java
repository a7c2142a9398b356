/*
 * List entry that pairs a label with a drawable icon.
 */
package app.chooser;

import android.graphics.drawable.Drawable;

public final class IconItem extends ListItem {
    public final Drawable icon;

    public IconItem(Drawable icon, String label) {
        super(label);
        this.icon = icon;
    }
}
