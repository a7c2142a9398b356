package app.admob;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import nativead.LoadedNativeAd;
import nativead.OnNativeAdLoadedCallback;

import util.CommonUtils;

public final class NativeAdLoadedListener implements OnNativeAdLoadedCallback {
    public final AdDialog dialog;

    public NativeAdLoadedListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // The paid-event listener is attached before the ad reaches the template view.
        nativeAd.setOnPaidEventListener(CommonUtils.paidEventLogger(
                FirebaseAnalytics.getInstance(dialog.getContext()),
                (String) dialog.config.adUnitId));
        // The template replaces the progress view only once an ad has loaded.
        dialog.templateView.setNativeAd(nativeAd);
        dialog.templateView.setVisibility(View.VISIBLE);
        dialog.progressView.setVisibility(View.GONE);
    }
}
