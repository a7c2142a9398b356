/*
 * Holds one app-icon cell of the package grid. It looks up the icon view once, and sizeIcon sets
 * the icon's size from the adapter's shared cachedDensity value.
 */
package launcher.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.R;
import com.common.quickapplaunch.QuickAppLaunchPackageListBaseAdapter;

public final class AppIconViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final ImageView iconView;

    public AppIconViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        // The item layout has to contain package_list_item_icon_img; otherwise iconView is null
        // and sizeIcon fails.
        this.iconView = itemView.findViewById(R.id.package_list_item_icon_img);
    }

    /** Called on each bind, so a holder reused after a column change takes the new size. */
    public void sizeIcon() {
        final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        // cachedDensity is used as a pixel size for both sides and cut to an int, so 96.7 gives a
        // 96×96 icon.
        layoutParams.height = (int) QuickAppLaunchPackageListBaseAdapter.cachedDensity;
        layoutParams.width = (int) QuickAppLaunchPackageListBaseAdapter.cachedDensity;
        iconView.setLayoutParams(layoutParams);
    }
}
