// Stand-in for AdMob's internal client logger (old names): k() logs a warning, h() an error.
package e.d.b.b.a.a0.b;

import android.util.Log;

public class h1 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
