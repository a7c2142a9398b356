/*
 * Looks up a package row's views once, when the holder is created, so binding only sets their
 * content. findViewById returns null for any of the four ids the row layout lacks.
 */
package packagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.R;

public class PackageViewHolder extends RecyclerView.ViewHolder {
    public final View rootLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView packageNameView;
    public final TextView detailView;

    public PackageViewHolder(View view) {
        super(view);
        rootLayout = view;
        iconView = view.findViewById(R.id.package_list_item_icon_img);
        labelView = view.findViewById(R.id.package_list_item_label_txt);
        packageNameView = view.findViewById(R.id.package_list_item_pkg_name_txt);
        detailView = view.findViewById(R.id.package_list_item_detail_txt);
    }
}
