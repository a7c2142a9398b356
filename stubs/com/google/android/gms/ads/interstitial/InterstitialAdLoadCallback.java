// Stand-in for AdMob's InterstitialAdLoadCallback: told of the load's outcome (here always a failure).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * Abstract here; AdMob's versions have empty default bodies.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
