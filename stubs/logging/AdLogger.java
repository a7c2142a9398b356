// Stand-in for AdMob's internal client logger under the name logging.AdLogger: warn() logs a warning.
package logging;

import android.util.Log;

public class AdLogger {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
