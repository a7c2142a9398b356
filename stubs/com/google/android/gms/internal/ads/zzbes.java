// Stand-in for AdMob's internal NativeAdOptionsParcel: native ad options, read by nobody.
package com.google.android.gms.internal.ads;

import app.ads.client.VideoOptionsParcel;

public class zzbes {
    public zzbes(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel videoOptions, boolean g, int h, int i, boolean j, int k) {}
}
