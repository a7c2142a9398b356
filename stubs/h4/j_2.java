// Stand-in for AdMob's AdView: an empty FrameLayout; every load reports "no fill" to its listener on the main looper.
package h4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adcore.AdLoadFailure;
import ads.AdLoadRequest;
import com.google.android.gms.ads.OnPaidEventListener;

public class j_2 extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(i_2 adSize) {}

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {}

    /** loadAd */
    public void a(AdLoadRequest request) {
        c_2 l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(new AdLoadFailure("No fill.")));
        }
    }
}
