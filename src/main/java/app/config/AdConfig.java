/*
 * Immutable holder grouping a ReportWindow, an item list, an AdHolder callback and a label, each
 * set once in the constructor.
 */
package app.config;

import java.util.Collections;
import java.util.List;

import holders.ValueHolder;

public final class AdConfig {
    public static final int NONE = 0;
    public final ReportWindow settings;
    public final List items;
    public final AdHolder callback;
    public final String label;

    static {
        Collections.unmodifiableList((List) new ValueHolder(7).value);
    }

    public AdConfig(ReportWindow settings, List items, AdHolder callback, String label) {
        this.settings = settings;
        // The list is kept by reference, so later changes by the caller show through.
        this.items = items;
        this.callback = callback;
        this.label = label;
    }

}
