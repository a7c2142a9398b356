/*
 * A plain holder for an ad row that keeps no child views of its own, only the container it is
 * given.
 */
package adholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the row container a NativeAdView is moved into on bind. */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdViewHolder(View container) {
        super(container);
    }
}
