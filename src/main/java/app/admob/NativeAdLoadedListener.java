/*
 * Receives a loaded native ad for AdDialog. It registers a paid-event logger bound to Firebase
 * Analytics and the ad unit id, puts the ad into the template, and swaps the progress view for the
 * template.
 */
package app.admob;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import util.CommonUtils;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdDialog dialog;

    public NativeAdLoadedListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        nativeAd.setOnPaidEventListener(CommonUtils.paidEventLogger(
                FirebaseAnalytics.getInstance(dialog.getContext()),
                (String) dialog.config.adUnitId));
        dialog.templateView.setNativeAd(nativeAd);
        dialog.templateView.setVisibility(View.VISIBLE);
        dialog.progressView.setVisibility(View.GONE);
    }
}
