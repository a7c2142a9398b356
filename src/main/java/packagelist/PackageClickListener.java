/*
 * One listener per row item, holding the adapter and item it was built with.
 */
package packagelist;

import android.view.View;

import com.common.apps.PackageListAdapter;
import com.common.packages.PackageListBaseAdapter;

/** A row tap: the chooser dialog opens for the row's package, which it reads from searchText. */
public class PackageClickListener implements View.OnClickListener {
    public final PackageListBaseAdapter adapter;
    public final PackageItem item;

    public PackageClickListener(PackageListBaseAdapter adapter, PackageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // searchText must be set before showInfoDialog reads it. At run time the adapter has to be
        // a PackageListAdapter, or the cast throws ClassCastException.
        adapter.searchText = item.packageName;
        ((PackageListAdapter) adapter).showInfoDialog();
    }
}
