// Stand-in for AdMob's InterstitialAdLoadCallback: told of the load's outcome (here always a failure).
package interstitial;

import adcore.AdLoadFailure;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object interstitialAd);

    public abstract void onAdFailedToLoad(AdLoadFailure error);
}
