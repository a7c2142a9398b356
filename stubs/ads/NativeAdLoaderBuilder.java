// Stand-in for AdMob's AdLoader.Builder under the name ads.NativeAdLoaderBuilder: the same builder as h4.e_2.
package ads;

import android.content.Context;

import app.ads.client.f0_2;
import nativead.OnNativeAdLoadedCallback;

public class NativeAdLoaderBuilder extends h4.e_2 {
    public final f0_2 delegate = b;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public NativeAdLoaderBuilder setNativeAdListener(OnNativeAdLoadedCallback callback) {
        b(callback);
        return this;
    }

    public NativeAdLoaderBuilder setAdListener(AdEventListener listener) {
        c(listener);
        return this;
    }

    public NativeAdLoader build() {
        return a();
    }
}
