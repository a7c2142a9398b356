/*
 * Ad listener that, on load, attaches a paid-event logger to the host's ad view, with the host
 * chosen by kind, and on load failure hides a native ad card. Kinds 0 and 4 are dialogs, 2 and 3
 * are ad base activities, and 1 is the native card.
 */
package app.chooser;

import android.view.View;

import base.AdBaseActivity;

import com.common.apps.PackageInfoChooserDialog;
import com.common.commonlib.ad.NativeAdCardView;
import com.common.packages.sort.PackageSortChooserDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import util.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdLoadedHandler extends AdListener {
    public final Object target;
    public final int kind;

    public AdLoadedHandler(Object target, int id) {
        super();
        kind = id;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {

        if (kind == 0) {
            PackageInfoChooserDialog dialog = (PackageInfoChooserDialog) target;
            String adUnitId = dialog.bannerAdUnitId;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(dialog.context);
            dialog.adView.setOnPaidEventListener(CommonUtils.paidEventLogger(analytics, adUnitId));

        } else if (kind == 2) {
            AdBaseActivity host = (AdBaseActivity) target;
            host.adView.setOnPaidEventListener(CommonUtils.paidEventLogger(host.analytics, host.adUnitId));

        } else if (kind == 3) {
            AdBaseActivity activity = (AdBaseActivity) target;
            activity.adView.setOnPaidEventListener(CommonUtils.paidEventLogger(FirebaseAnalytics.getInstance(activity), activity.adView.getAdUnitId()));

        } else if (kind == 4) {
            PackageSortChooserDialog dialog = (PackageSortChooserDialog) target;
            String adUnitId = dialog.adUnitId;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(dialog.context);
            dialog.adView.setOnPaidEventListener(CommonUtils.paidEventLogger(analytics, adUnitId));
        } else {
            super.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only kind 1 reacts to failure; GONE removes the card's layout from the flow, so no blank
        // space is left.
        if (kind == 1) {
            NativeAdCardView cardView = (NativeAdCardView) target;
            cardView.adLayout.setVisibility(View.GONE);
        }
    }
}
