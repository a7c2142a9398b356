// Stand-in for AdMob's internal client logger: k() logs a warning.
package s4;

import android.util.Log;

public class j0_2 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
