/*
 * Tests the ordering that CommonUtils.getPackageItems applies for every SortOrder. Three packages
 * under the "t." prefix are installed with labels, package names, sizes and install times that
 * give a different order under each key. listed keeps only those packages, in list order, and
 * collects their detail lines. The expected table is indexed by ordinal, so the enum must list its
 * values as ascending and descending pairs for name, package name, APK size and install time, in
 * that order.
 */
package packagelist;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import com.renmebex.appstoreshortcut.TestDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class SortOrderTest {

    /** Package names of the test packages in the order getPackageItems lists them; details too. */
    private static List<String> listed(SortOrder order, List<String> details) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> names = new ArrayList<>();
        for (PackageItem item : CommonUtils.getPackageItems(pm, order)) {
            // The filter skips the app itself and any other installed package; substring(2) strips
            // the "t." prefix, so "t.z" becomes "z".
            if (item.packageName.startsWith("t.")) {
                names.add(item.packageName.substring(2));
                // Details are appended in list order, so details.get(0) belongs to the first test
                // package listed.
                details.add(item.detail);
            }
        }
        return names;
    }

    @Test
    public void eachOrderSortsByItsKeyUpOrDown() {
        // Each key orders the three differently; labels compare ignoring case.
        TestDevice.install("Alpha", "t.z", 2000, 1L);
        // The lowercase "bravo" checks that case is ignored. A case-sensitive comparison would
        // sort it after "Charlie" and give z, y, x by name instead of z, x, y.
        TestDevice.install("bravo", "t.x", 3000, 3L);
        TestDevice.install("Charlie", "t.y", 1000, 2L);
        String[][] expected = {
            {"z", "x", "y"}, {"y", "x", "z"},   // app name
            {"x", "y", "z"}, {"z", "y", "x"},   // package name
            {"y", "z", "x"}, {"x", "z", "y"},   // APK size
            {"z", "y", "x"}, {"x", "y", "z"},   // first install time
        };
        for (SortOrder order : SortOrder.values()) {
            List<String> details = new ArrayList<>();
            // The order's name is passed as the assertion message, so a failure names the sort
            // order that broke.
            assertEquals(order.name(), Arrays.asList(expected[order.ordinal()]), listed(order, details));
            // The detail line shows the size or the install time only when sorted by it.
            assertEquals(order.name(), order.ordinal() < 4, details.get(0).isEmpty());
        }
    }
}
