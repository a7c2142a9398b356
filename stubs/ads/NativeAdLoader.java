// Stand-in for AdMob's AdLoader: every load reports "no fill" to the ad listener (if any) on the main looper.
package ads;

import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadFailure;
import h4.c_2;

public class NativeAdLoader {
    private final c_2 listener;

    public NativeAdLoader(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(AdLoadRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdLoadFailure("No fill.")));
        }
    }

    public void load(AdLoadRequest request) {
        a(request);
    }
}
