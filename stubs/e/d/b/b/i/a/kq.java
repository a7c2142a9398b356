// Stand-in for AdMob's internal AdListener wrapper (old names): holds the listener (an AdListener) in a.
package e.d.b.b.i.a;

import com.google.android.gms.ads.AdListener;

public class kq {
    public final AdListener a;

    public kq(AdListener listener) {
        a = listener;
    }
}
