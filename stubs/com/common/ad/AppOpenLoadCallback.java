// Stand-in for AppOpenManager's load callback: a failed load is only logged (no app-open ad ever loads here).
package com.common.ad;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenLoadCallback(AppOpenManager manager) {}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenManager", "onAdFailedToLoad: " + error.getMessage());
    }
}
