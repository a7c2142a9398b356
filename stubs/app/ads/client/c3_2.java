// Stand-in for AdMob's internal VideoOptionsParcel: wraps video options for zzbes, read by nobody.
package app.ads.client;

import h4.a0_2;

public class c3_2 {
    public c3_2(a0_2 options) {}
}
