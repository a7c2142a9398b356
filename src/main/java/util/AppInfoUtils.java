/*
 * Thin wrappers over Build.VERSION.SDK_INT and DateUtils.formatDateTime.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

/**
 * Helpers of the app-info screen: whether this device runs an API level, and a date with time.
 */
public final class AppInfoUtils {
    public static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static CharSequence formatDateTime(Context context, long timeMillis) {
        // The flags add the year and time to the date, formatted for the device's locale and time
        // zone.
        return DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }
}
