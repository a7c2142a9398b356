/*
 * Holds one app row of a RecyclerView and looks up its icon and name views once, so binding never
 * searches the layout again.
 */
package app.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;

    public final ImageView iconView;

    public final TextView nameView;

    public AppViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // findViewById returns null if the inflated row lacks these ids.
        iconView = itemView.findViewById(R.id.iv_app_icon);
        nameView = itemView.findViewById(R.id.tv_app_name);
    }
}
