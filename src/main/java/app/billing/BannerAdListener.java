/*
 * Reacts to banner ad events for a BillingActivity. On load it attaches a paid-event logger and
 * shows the banner container, and on failure it hides the container. With refreshOnLoad set, both
 * of these cases also start the billing connection. Clicks, opens and closes are only logged.
 */
package app.billing;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import util.CommonUtils;

public final class BannerAdListener extends AdListener {
    public final BillingActivity activity;
    /**
     * When true, load and failure both call startConnection(false), so the billing connection
     * starts whether or not an ad arrives.
     */
    public final boolean refreshOnLoad;

    public BannerAdListener(BillingActivity activity, boolean refreshOnLoad){
        this.activity = activity;
        this.refreshOnLoad = refreshOnLoad;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setOnPaidEventListener(
                CommonUtils.paidEventLogger(
                        activity.analytics,
                        activity.adUnitId));
        Log.i("GoogleIabMainActivity", "onAdLoaded");

        if (refreshOnLoad) {
            activity.startConnection(false);
        }
        activity.bannerAdLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public final void onAdClicked() {
        Log.i("GoogleIabMainActivity", "onAdClicked");
    }

    @Override
    public final void onAdClosed() {
        Log.i("GoogleIabMainActivity", "onAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("GoogleIabMainActivity", "onAdFailedToLoad");

        if (refreshOnLoad) {
            activity.startConnection(false);
        }
        activity.bannerAdLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
        Log.i("GoogleIabMainActivity", "onAdOpened");
    }
}
