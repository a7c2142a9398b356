/*
 * Tries the market: scheme first. If no app handles it, startActivity throws
 * ActivityNotFoundException and the package opens as a web link instead.
 */
package pkgutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of a package: the market: link, or the web page when no store app takes it.
 */
public final class PackageUtils {
    public static void openPackage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
