// Stand-in for AppOpenManager's show callback: never called, as no app-open ad loads here.
package com.common.ad;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenContentCallback extends FullScreenContentCallback {
    public AppOpenContentCallback(AppOpenManager manager) {}
}
