// Stand-in for AdMob's internal NativeAdOptionsParcel (old names): read by nobody.
package e.d.b.b.i.a;

import app.ads.client.VideoOptionsParcel;

public class cy {
    public cy(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel videoOptions, boolean g, int h) {}
}
