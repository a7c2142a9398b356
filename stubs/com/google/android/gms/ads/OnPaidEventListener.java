// Stand-in for AdMob's OnPaidEventListener: the type setOnPaidEventListener takes; no stand-in ad ever pays, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    /**
     * Takes a plain Object here, where AdMob passes an AdValue.
     */
    void onPaidEvent(Object adValue);
}
