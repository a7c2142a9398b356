// Stand-in for AdMob's internal client logger: warn() logs a warning, error() an error.
package logging;

import android.util.Log;

public class AdLogger {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
