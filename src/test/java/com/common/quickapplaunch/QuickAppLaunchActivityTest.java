/*
 * Tests the quick-launch grid opened by MainActivity's floating button. A first start seeds eight
 * columns with icons sized to one column, the sort sheet and search reorder and filter the grid,
 * and tapping an icon opens the package chooser. waitFor and startGrid are package-visible so
 * SpanSizeUpdateActivityTest can reuse them. startGrid returns only after the progress view is
 * gone, that is, once the package load has finished.
 */
package com.common.quickapplaunch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.apps.PackageInfoChooserDialog;
import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;
import com.renmebex.appstoreshortcut.TestDevice;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import packagelist.PackageItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickAppLaunchActivityTest {

    /** Lets background loads and filters finish and reach the main thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 20 ms, about ten seconds. Each round sleeps for background
        // threads and advances the main looper so posted results run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(true, done.getAsBoolean());
    }

    static QuickAppLaunchActivity startGrid(Intent intent) throws InterruptedException {
        QuickAppLaunchActivity a = Robolectric.buildActivity(QuickAppLaunchActivity.class, intent).setup().get();
        waitFor(() -> a.progressView.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void fabOpensGridThatSearchesSortsAndOpensChooser() throws Exception {
        TestDevice.installPackages();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab).performClick();
        QuickAppLaunchActivity a = startGrid(shadowOf(main).getNextStartedActivity());
        QuickAppLaunchPackageListAdapter adapter = a.adapter;
        int all = adapter.getItemCount();

        // First launch seeds 8 columns; icons are a column wide less 8dp.
        assertEquals(8, ((GridLayoutManager) a.recyclerView.getLayoutManager()).getSpanCount());
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        // On this w360dp xhdpi device the width is 720 px and the density is 2, so 720 / 8 - 8 * 2
        // = 74 px, which is kept statically in cachedDensity.
        assertEquals(dm.widthPixels / 8 - 8 * dm.density, QuickAppLaunchPackageListBaseAdapter.cachedDensity, 0.01);
        waitFor(() -> a.recyclerView.getChildCount() > 0);
        // The cast truncates the cached float to the icon's pixel width.
        assertEquals((int) QuickAppLaunchPackageListBaseAdapter.cachedDensity,
                a.recyclerView.getChildAt(0).findViewById(R.id.package_list_item_icon_img).getLayoutParams().width);

        // Sort by name descending (the chooser's second entry).
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1, the second entry, sorts by name descending, which is expected to put Weather
        // first.
        a.sortDialog.sortList.performItemClick(null, 1, 1);
        waitFor(() -> "Weather".equals(((PackageItem) adapter.items.get(0)).label.toString()));

        // Search filters the grid; tapping an icon opens the chooser for its package.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        ((EditText) a.searchView.getChildAt(0)).setText("calend");
        // The adapter count drops first. The RecyclerView must then relayout to a single child
        // before that child can be clicked.
        waitFor(() -> adapter.getItemCount() == 1);
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        a.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is found among the activity's fragments by type.
        PackageInfoChooserDialog chooser = (PackageInfoChooserDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PackageInfoChooserDialog).findFirst().get();
        assertEquals("com.example.calendar", chooser.packageName);

        // Closing the search restores the whole grid.
        a.onBackPressed();
        waitFor(() -> adapter.getItemCount() == all);
    }
}
