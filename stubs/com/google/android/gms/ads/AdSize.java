// Stand-in for AdMob's AdSize: a banner size, held by nobody.
package com.google.android.gms.ads;

public class AdSize {
    public AdSize(int width, int height) {}
}
