/*
 * Checks AppItem's natural ordering: ascending order value first, then label for equal orders. For
 * example, Zed (1) comes before Alpha (2) and Beta (2).
 */
package app.shortcut;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AppItemTest {

    private static AppItem item(String label, int order) {
        return new AppItem(new AppInfoBuilder(label, "com.example." + label, 0, AppCategory.GeneralApp, order));
    }

    @Test
    public void sortsByOrderThenLabel() {
        List<AppItem> items = new ArrayList<>();
        items.add(item("Beta", 2));
        items.add(item("Zed", 1));
        items.add(item("Alpha", 2));
        Collections.sort(items);
        assertEquals("Zed", items.get(0).label);
        assertEquals("Alpha", items.get(1).label);
        assertEquals("Beta", items.get(2).label);
    }
}
