// Stand-in for AdMob's AdLoader (old names): a() (load) reports "no fill" to the builder's ad listener on the main looper.
package e.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadFailure;
import e.d.b.b.i.a.qu;
import e.d.b.b.i.a.tq;
import h4.c_2;

public class e_2 {
    private final qu loader;

    public e_2(Context context, qu loader, tq parcel) {
        this.loader = loader;
    }

    /** loadAd */
    public void a(ads.AdLoadRequest request) {
        c_2 listener = loader.a.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdLoadFailure("No fill.")));
        }
    }
}
