package app.admob;

import android.view.View;

import com.google.android.gms.internal.measurement.k5_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import nativead.LoadedNativeAd;
import nativead.OnNativeAdLoadedCallback;

public final class NativeAdLoadedListener implements OnNativeAdLoadedCallback {
    public final AdDialog dialog;

    public NativeAdLoadedListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // The paid-event listener is attached before the ad reaches the template view.
        nativeAd.setOnPaidEventListener(new k5_2(
                FirebaseAnalytics.getInstance(dialog.getContext()),
                17,
                (String) dialog.config.adUnitId));
        // The template replaces the progress view only once an ad has loaded.
        dialog.templateView.setNativeAd(nativeAd);
        dialog.templateView.setVisibility(View.VISIBLE);
        dialog.progressView.setVisibility(View.GONE);
    }
}
