// Stand-in for AdMob's InterstitialAd (old names): a() (load) reports "no fill" to its callback on the main looper.
package e.d.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.FullScreenAdCallback;
import ads.AdLoadRequest;
import e.d.b.b.a.m;

public abstract class a {
    /** load */
    public static void a(Context context, String adUnitId, AdLoadRequest request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m("No fill.")));
    }

    /** setFullScreenContentCallback */
    public abstract void b(FullScreenAdCallback callback);

    /** show */
    public abstract void c(Activity activity);
}
