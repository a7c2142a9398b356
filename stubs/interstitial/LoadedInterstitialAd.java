// Stand-in for AdMob's InterstitialAd as handed to onAdLoaded: the same as u4.a_2; never produced.
package interstitial;

public abstract class LoadedInterstitialAd extends u4.a_2 {
}
