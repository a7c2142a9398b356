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
long T0=System.currentTimeMillis();
        TestDevice.installPackages();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 52");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 53");
        main.findViewById(R.id.fab).performClick();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 54");
        QuickAppLaunchActivity a = startGrid(shadowOf(main).getNextStartedActivity());
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 55");
        QuickAppLaunchPackageListAdapter adapter = a.adapter;
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 56");
        int all = adapter.getItemCount();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 57");

        // First launch seeds 8 columns; icons are a column wide less 8dp.
        assertEquals(8, ((GridLayoutManager) a.recyclerView.getLayoutManager()).getSpanCount());
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 60");
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 61");
        assertEquals(dm.widthPixels / 8 - 8 * dm.density, QuickAppLaunchPackageListBaseAdapter.cachedDensity, 0.01);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 62");
        waitFor(() -> a.recyclerView.getChildCount() > 0);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 63");
        assertEquals((int) QuickAppLaunchPackageListBaseAdapter.cachedDensity,
                a.recyclerView.getChildAt(0).findViewById(R.id.package_list_item_icon_img).getLayoutParams().width);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 65");

        // Sort by name descending (the chooser's second entry).
        Toolbar toolbar = a.findViewById(R.id.toolbar);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 68");
        toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 69");
        shadowOf(Looper.getMainLooper()).idle();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 70");
        a.sortDialog.sortList.performItemClick(null, 1, 1);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 71");
        waitFor(() -> "Weather".equals(((PackageItem) adapter.items.get(0)).label.toString()));
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 72");

        // Search filters the grid; tapping an icon opens the chooser for its package.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 75");
        ((EditText) a.searchView.getChildAt(0)).setText("calend");
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 76");
        waitFor(() -> adapter.getItemCount() == 1);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 77");
        waitFor(() -> a.recyclerView.getChildCount() == 1);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 78");
        a.recyclerView.getChildAt(0).performClick();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 79");
        shadowOf(Looper.getMainLooper()).idle();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 80");
        PackageInfoChooserDialog chooser = (PackageInfoChooserDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PackageInfoChooserDialog).findFirst().get();
        assertEquals("com.example.calendar", chooser.packageName);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 83");

        // Closing the search restores the whole grid.
        a.onBackPressed();
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 86");
        waitFor(() -> adapter.getItemCount() == all);
System.err.println("T "+(System.currentTimeMillis()-T0)+" line 87");
    }
}
