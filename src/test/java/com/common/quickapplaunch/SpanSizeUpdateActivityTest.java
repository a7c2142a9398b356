/*
 * Tests the column-count screen for the quick-launch grid. Started from the grid's menu, it offers
 * a column range on a seek bar and previews the icon size. On apply it returns span_size and
 * stores it in SpanSizePrefs, and the grid then regrids and resizes its icons. Cancel leaves the
 * columns unchanged. The test reuses QuickAppLaunchActivityTest.startGrid and waitFor.
 */
package com.common.quickapplaunch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmebex.appstoreshortcut.R;
import com.renmebex.appstoreshortcut.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import prefs.PrefUtils;
import prefs.SpanSizePrefs;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpanSizeUpdateActivityTest {

    private static int spanCount(QuickAppLaunchActivity a) {
        return ((GridLayoutManager) a.recyclerView.getLayoutManager()).getSpanCount();
    }

    @Test
    public void applyStoresAndRegridsCancelKeepsColumns() throws Exception {
        TestDevice.installPackages();
        // A null intent starts the grid directly, without MainActivity.
        QuickAppLaunchActivity grid = QuickAppLaunchActivityTest.startGrid(null);
        ((Toolbar) grid.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_change_span_size, 0);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        SpanSizeUpdateActivity s = Robolectric.buildActivity(SpanSizeUpdateActivity.class, intent).setup().get();

        // 360dp wide: 3 to 16 columns (16 is the first below 24dp), starting at the stored 8; preview 720/8 - 16 px.
        assertEquals(3f, s.seekBar.mMin, 0);
        assertEquals(16f, s.seekBar.mMax, 0);
        assertEquals(8, s.seekBar.getProgress());
        // 720 px at density 2 with 8 columns gives 720 / 8 - 8 * 2 = 74 px, the same formula the
        // grid uses for its icons.
        assertEquals(74, s.appIcon.getLayoutParams().width);
        ((SeekBar) s.seekBar.getChildAt(0)).setProgress(10 - 3);
        assertEquals(56, s.appIcon.getLayoutParams().width);

        s.applyCard.performClick();
        ShadowActivity result = shadowOf(s);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(10, result.getResultIntent().getIntExtra("span_size", 0));
        assertEquals(10, SpanSizePrefs.getSpanSize(s));
        // Delivers the result as the system would after the screen finishes. The grid must then
        // show 10 columns and resize its icons to 56 px.
        shadowOf(grid).receiveResult(intent, Activity.RESULT_OK, result.getResultIntent());
        assertEquals(10, spanCount(grid));
        QuickAppLaunchActivityTest.waitFor(() -> grid.recyclerView.getChildCount() > 0
                && grid.recyclerView.getChildAt(0).findViewById(R.id.package_list_item_icon_img).getLayoutParams().width == 56);

        // A second screen is built from the same intent. Its cancel returns RESULT_CANCELED, and
        // the grid keeps 10 columns.
        SpanSizeUpdateActivity c = Robolectric.buildActivity(SpanSizeUpdateActivity.class, intent).setup().get();
        c.cancelCard.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
        shadowOf(grid).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals(10, spanCount(grid));
    }

    @Test
    public void storedCountOutOfRangeStartsInTheMiddle() {
        // 20 is above the 16-column maximum, so the screen starts midway: (3 + 16) / 2 = 9 in
        // integer division.
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "PrefSpanSize", 20);
        SpanSizeUpdateActivity s = Robolectric.buildActivity(SpanSizeUpdateActivity.class).setup().get();
        assertEquals(9, s.seekBar.getProgress());
    }
}
