// Stand-in for AdMob's internal ad loader (old names): holds the ad listener (null for an empty loader).
package e.d.b.b.i.a;

import com.google.android.gms.ads.AdListener;

public class ru {
    public AdListener listener;
}
