/*
 * RecyclerView holder for one chooser row; it looks up the icon and title views once, at
 * construction, so binding can reuse them.
 */
package app.chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.R;

public final class PackageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * Shadows the inherited itemView field with the same view that is passed to super.
     */
    public final View itemView;

    public PackageItemViewHolder(View packageItemView) {
        super(packageItemView);
        itemView = packageItemView;
        iconView = itemView.findViewById(R.id.package_info_chooser_item_icon_img);
        titleView = itemView.findViewById(R.id.package_info_chooser_item_title_txt);
    }
}
