/*
 * Constants come in pairs: ordinal / 2 picks the key and ordinal % 2 picks the direction, so
 * reordering the constants changes both.
 */
package packagelist;

import java.util.Collections;
import java.util.Comparator;

/**
 * The eight list orders, in the order of the sort chooser's entries: by app name, package name,
 * APK size and first install time, each ascending then descending.
 */
public enum SortOrder {
    AppNameAscending, AppNameDescending,
    PackageNameAscending, PackageNameDescending,
    ApkSizeAscending, ApkSizeDescending,
    InstallDateAscending, InstallDateDescending;

    public Comparator<PackageItem> comparator() {
        Comparator<PackageItem> ascending;
        // ApkSizeDescending has ordinal 5. 5 / 2 = 2 selects the size comparison, and 5 % 2 = 1
        // reverses it.
        switch (ordinal() / 2) {
            // App names compare without regard to case, while package names compare with it.
            case 0: ascending = (a, b) -> a.label.toString().compareToIgnoreCase(b.label.toString()); break;
            case 1: ascending = (a, b) -> a.packageName.compareTo(b.packageName); break;
            case 2: ascending = (a, b) -> Long.compare(a.apkSize, b.apkSize); break;
            default: ascending = (a, b) -> Long.compare(a.installTime, b.installTime); break;
        }
        return ordinal() % 2 == 0 ? ascending : Collections.reverseOrder(ascending);
    }
}
