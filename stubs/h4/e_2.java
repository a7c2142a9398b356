// Stand-in for AdMob's AdLoader.Builder: keeps the ad listener; the loader it builds reports "no fill" to it.
package h4;

import android.content.Context;

import ads.NativeAdLoader;
import app.ads.client.f0_2;
import nativead.OnNativeAdLoadedCallback;

public class e_2 {
    /** The builder's options delegate (IAdLoaderBuilder). */
    public final f0_2 b = new f0_2();
    private c_2 listener;

    public e_2(Context context, String adUnitId) {}

    /** forNativeAd: no stand-in load ever yields an ad. */
    public e_2 b(OnNativeAdLoadedCallback callback) {
        return this;
    }

    /** withAdListener */
    public e_2 c(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** build */
    public NativeAdLoader a() {
        return new NativeAdLoader(listener);
    }
}
