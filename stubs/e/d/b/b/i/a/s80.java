// Stand-in for AdMob's internal native-ad-loaded listener wrapper (old names): never called.
package e.d.b.b.i.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class s80 {
    public s80(NativeAd.OnNativeAdLoadedListener listener) {}
}
