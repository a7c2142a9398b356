/*
 * Checks MainActivity's package list end to end. Once the progress view is gone, rows are sorted
 * by label. Search filters by label or package name, closing the search restores the list, and the
 * sort sheet reorders by APK size and shows a detail line. waitFor polls a condition while
 * sleeping and advancing the main looper, because loading and filtering finish on other threads.
 * shown reads only com.example. packages.
 */
package com.common.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;
import com.renmebex.appstoreshortcut.TestDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import packagelist.PackageItem;

@RunWith(RobolectricTestRunner.class)
public class PackageListAdapterTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 20 ms, about two seconds. After that, the final assert fails
        // if the condition still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** Labels of the test packages in the shown list. */
    private static List<String> shown(PackageListAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (Object o : adapter.items) {
            // Packages outside com.example. are ignored, so other installed packages never change
            // the expected lists.
            if (o instanceof PackageItem && ((PackageItem) o).packageName.startsWith("com.example.")) {
                labels.add(((PackageItem) o).label.toString());
            }
        }
        return labels;
    }

    @Test
    public void listIsSortedByNameThenSearchedAndResorted() throws Exception {
        TestDevice.installPackages();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageListAdapter adapter = a.adapter;
        waitFor(() -> a.progressView.getVisibility() == View.GONE);

        // Every package, by app name; a row shows label and package, no detail line.
        assertEquals(Arrays.asList("Calendar", "Notes", "Weather"), shown(adapter));
        // The full count is kept so the test can check that closing the search brings every row
        // back.
        int all = adapter.getItemCount();
        // This casts every item to PackageItem, so the list must hold no other row type at this
        // point.
        int row = IntStream.range(0, all)
                .filter(i -> "com.example.notes".equals(((PackageItem) adapter.items.get(i)).packageName)).findFirst().getAsInt();
        waitFor(() -> a.recyclerView.findViewHolderForAdapterPosition(row) != null);
        View item = a.recyclerView.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("Notes", ((TextView) item.findViewById(R.id.package_list_item_label_txt)).getText().toString());
        assertEquals("com.example.notes", ((TextView) item.findViewById(R.id.package_list_item_pkg_name_txt)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.package_list_item_detail_txt).getVisibility());

        // The query matches label or package name; closing the search restores the list.
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        ((EditText) a.searchView.getChildAt(0)).setText("WEATH");
        // Matching ignores case: "WEATH" finds Weather. The next query, "example.cal", matches
        // only by package name.
        waitFor(() -> adapter.getItemCount() == 1);
        ((EditText) a.searchView.getChildAt(0)).setText("example.cal");
        waitFor(() -> shown(adapter).equals(Arrays.asList("Calendar")));
        a.onBackPressed();
        waitFor(() -> adapter.getItemCount() == all);

        // The sort sheet's sixth entry (APK size, largest first) closes it and reloads.
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_sort, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // There are eight sort entries. Position 5 is the sixth entry and is passed as both
        // position and id.
        assertEquals(8, a.sortDialog.sortList.getAdapter().getCount());
        a.sortDialog.sortList.performItemClick(null, 5, 5);
        // The expected order follows the sizes of the installed test packages, largest first.
        waitFor(() -> shown(adapter).equals(Arrays.asList("Notes", "Weather", "Calendar")));
        shadowOf(Looper.getMainLooper()).idle();
        // The extra idle lets the sheet's dismissal complete before isAdded is checked.
        assertEquals(false, a.sortDialog.isAdded());
        RecyclerView.ViewHolder first = a.recyclerView.findViewHolderForAdapterPosition(0);
        // Under the size sort, rows show the detail line that the name sort left gone.
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.package_list_item_detail_txt).getVisibility());
    }
}
