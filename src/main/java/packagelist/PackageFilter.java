/*
 * Works as an android.widget.Filter. performFiltering builds a new list on a worker thread, and
 * publishResults swaps it into the shared items list on the UI thread.
 */
package packagelist;

import android.widget.Filter;

import com.common.ad.AdmobListBaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the adapter's originalItems into its shown items: rows whose label or package name
 * contains the query, ignoring case. An empty query brings back the whole list, ad views included;
 * any other query leaves the ad views out.
 */
public class PackageFilter extends Filter {
    public final AdmobListBaseAdapter adapter;
    public final List items;

    public PackageFilter(AdmobListBaseAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint is treated like an empty one. Locale.ROOT keeps lower-casing the same
        // in every device locale.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        // Locking on the adapter keeps originalItems from being changed by the load handlers while
        // this worker thread reads it.
        synchronized (adapter) {
            for (Object o : adapter.originalItems) {
                if (query.isEmpty()) {
                    result.add(o);
                } else if (o instanceof PackageItem) {
                    PackageItem item = (PackageItem) o;
                    // Matching is by substring, so the query "map" keeps a row labelled Maps and a
                    // package whose name contains mapper.
                    if (item.label.toString().toLowerCase(Locale.ROOT).contains(query)
                            || item.packageName.toLowerCase(Locale.ROOT).contains(query)) {
                        result.add(o);
                    }
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // items is cleared and refilled in place, so the adapter keeps reading the same list
        // object.
        items.clear();
        items.addAll((List) results.values);
        adapter.notifyDataSetChanged();
    }
}
