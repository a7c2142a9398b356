package app.shortcut;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the container row of a native ad slot.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
