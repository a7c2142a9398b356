package app.shortcut;

import androidx.recyclerview.widget.g1_2;

/**
 * Holds no view of its own and passes null to the base holder.
 */
public final class EmptyViewHolder extends g1_2 {

    protected EmptyViewHolder() {
        super(null);
    }
}
