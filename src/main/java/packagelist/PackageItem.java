/*
 * Immutable row data: icon and label loaded from the package manager, apkSize in bytes and
 * installTime in epoch milliseconds, the two numbers SortOrder compares.
 */
package packagelist;

import android.graphics.drawable.Drawable;

/**
 * One installed package as a list row. An empty or null detail hides the row's detail line.
 */
public class PackageItem {
    public final Drawable icon;
    public final CharSequence label;
    public final String packageName;
    /**
     * Text already formatted for the chosen sort, or empty.
     */
    public final String detail;
    public final long apkSize;
    public final long installTime;

    public PackageItem(Drawable icon, CharSequence label, String packageName, String detail, long apkSize, long installTime) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
        this.detail = detail;
        this.apkSize = apkSize;
        this.installTime = installTime;
    }
}
