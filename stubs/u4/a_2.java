// Stand-in for AdMob's InterstitialAd: load() reports "no fill" to its callback on the main looper, so no ad is ever shown.
package u4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadFailure;
import adcore.FullScreenAdCallback;
import ads.AdLoadRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import interstitial.InterstitialLoadCallback;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadFailure("No fill.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenAdCallback callback);

    public abstract void show(Activity activity);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
