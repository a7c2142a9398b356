/*
 * Stateless static helpers. buildAdRequest returns a new empty request on each call.
 * getPackageItems loads every package's icon and label on the calling thread.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import packagelist.PackageItem;
import packagelist.SortOrder;

/**
 * Shared helpers: the ad request and banner size every ad slot uses, and unit conversion.
 */
public final class CommonUtils {
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** A standard-height banner as wide as the screen. */
    public static AdSize getAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is converted from px to dp, so 1080 px at density 2.75 gives 392 after truncation,
        // and the height is fixed at 50.
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    /** Reports each paid event of an ad unit to Analytics. */
    public static OnPaidEventListener paidEventLogger(FirebaseAnalytics analytics, String adUnitId) {
        return adValue -> {
            Bundle params = new Bundle();
            params.putString("ad_unit_id", adUnitId);
            // The AdValue is stored as its toString text, not as separate numeric parameters.
            params.putString("value", String.valueOf(adValue));
            analytics.logEvent("paid_ad_impression", params);
        };
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Every installed package as a row, sorted in the given order. The detail line shows the APK
     * size or the first install time when the list is sorted by it, and is empty otherwise.
     */
    public static List<PackageItem> getPackageItems(PackageManager pm, SortOrder order) {
        List<PackageItem> items = new ArrayList<>();
        // Flag 0 requests no optional PackageInfo data.
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // File.length gives the base APK's size in bytes, or 0 if the path cannot be read.
            long size = new File(app.publicSourceDir).length();
            String detail = "";
            if (order == SortOrder.ApkSizeAscending || order == SortOrder.ApkSizeDescending) {
                // Sizes are divided by 1048576 and shown with two decimals, so 5242880 bytes
                // prints as 5.00 MB in a locale that uses a decimal point.
                detail = String.format(Locale.getDefault(), "%.2f MB", size / 1048576f);
            } else if (order == SortOrder.InstallDateAscending || order == SortOrder.InstallDateDescending) {
                // Uses the default locale's default date and time style.
                detail = DateFormat.getDateTimeInstance().format(new Date(info.firstInstallTime));
            }
            items.add(new PackageItem(app.loadIcon(pm), app.loadLabel(pm), info.packageName, detail, size, info.firstInstallTime));
        }
        // Sorting happens after all rows are built, so the detail text never affects the order.
        Collections.sort(items, order.comparator());
        return items;
    }
}
