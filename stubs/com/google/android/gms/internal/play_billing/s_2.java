// Stand-in for Play Billing's logger and bundle reader: logs to Logcat; a missing bundle reads as error 6.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class s_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static int a(Bundle bundle, String tag) {
        // The tag is unused; a code that is absent or stored as a long reads as 0.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
