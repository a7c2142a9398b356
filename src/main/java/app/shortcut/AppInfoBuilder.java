/*
 * Mutable holder that collects one app's data before it becomes an AppItem.
 */
package app.shortcut;

public final class AppInfoBuilder {

    public final String label;

    public final String packageName;

    public final int titleRes;

    public final AppCategory category;

    public final int order;

    /**
     * The four optional fields start as false or null and may be set after construction, before
     * the AppItem is built.
     */
    public boolean featured = false;

    public String summary = null;

    public boolean newBadge = false;

    public Integer rank = null;

    public AppInfoBuilder(String label, String packageName, int titleRes, AppCategory category, int order) {
        this.label = label;
        this.packageName = packageName;
        this.titleRes = titleRes;
        this.category = category;
        this.order = order;
    }
}
