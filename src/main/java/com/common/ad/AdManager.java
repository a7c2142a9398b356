/*
 * Static ad helpers: SDK start-up, info logging under the tag AdManager, and a native listener
 * that overrides no callback, so every event gets AdListener's default handling.
 */
package com.common.ad;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;

public final class AdManager {
    /** Starts the ads SDK so the first requests are served faster. */
    public static void preload(Context context) {
        MobileAds.initialize(context);
    }

    public static void logEvent(String event) {
        Log.i("AdManager", event);
    }

    public static AdListener createNativeAdListener() {
        return new AdListener() {};
    }
}
