// Stand-in for AdMob's internal NativeAdOptionsParcel: native ad options, read by nobody.
package com.google.android.gms.internal.ads;

import app.ads.client.c3_2;

public class zzbes {
    public zzbes(int a, boolean b, int c, boolean d, int e, c3_2 videoOptions, boolean g, int h, int i, boolean j, int k) {}
}
