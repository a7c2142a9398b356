// Stand-in for AdMob's AppOpenAd: load() reports "no fill" to its callback on the main looper, so no ad is ever shown.
package j4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadFailure;
import adcore.FullScreenAdCallback;
import ads.AdLoadRequest;
import appopen.AppOpenLoadCallback;

public abstract class b_2 {
    public static void load(Context context, String adUnitId, AdLoadRequest request, int orientation, AppOpenLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadFailure("No fill.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenAdCallback callback);

    public abstract void show(Activity activity);
}
