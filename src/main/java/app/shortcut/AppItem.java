/*
 * Immutable app entry built by copying each field of an AppInfoBuilder, so later changes to the
 * builder do not reach it. compareTo gives the sort order.
 */
package app.shortcut;

public final class AppItem implements Comparable {

    public final String label;

    public final String packageName;

    public final int titleRes;

    public final AppCategory category;

    public final int order;

    public final boolean featured;

    public final String summary;

    public final boolean newBadge;

    public final Integer rank;

    public AppItem(AppInfoBuilder appInfoBuilder) {
        this.label = appInfoBuilder.label;
        this.packageName = appInfoBuilder.packageName;
        this.titleRes = appInfoBuilder.titleRes;
        this.category = appInfoBuilder.category;
        this.order = appInfoBuilder.order;
        this.featured = appInfoBuilder.featured;
        this.summary = appInfoBuilder.summary;
        this.newBadge = appInfoBuilder.newBadge;
        this.rank = appInfoBuilder.rank;
    }

    // Sorts by order, then by label
    @Override
    public final int compareTo(Object o) {
        // Comparing with anything other than an AppItem throws ClassCastException.
        AppItem other = (AppItem) o;
        int otherOrder = other.order;
        // Orders 2 and 5 give -3, so this item sorts first; equal orders fall back to the label's
        // case-sensitive String order.
        int i = this.order - otherOrder;
        return i == 0 ? this.label.compareTo(other.label) : i;
    }
}
