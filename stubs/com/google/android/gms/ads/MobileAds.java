// Stand-in for AdMob's MobileAds: initialize() does nothing (there is no ad service here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {}
}
