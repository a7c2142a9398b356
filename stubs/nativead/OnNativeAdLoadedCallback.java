// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener: never called, as no stand-in load yields an ad.
package nativead;

public interface OnNativeAdLoadedCallback {
    void onNativeAdLoaded(LoadedNativeAd nativeAd);
}
