/*
 * Handles interstitial load results for two hosts chosen by adapterType: 0 means the package
 * chooser adapter, and any other value means the find-by-package-name activity. A successful load
 * goes through attachAd, which registers a paid-event logger tagged with that host's ad unit id
 * and stores the ad in the host's interstitialAd field. A failed load logs the error message and
 * clears that field.
 */
package app.chooser;

import android.util.Log;


import com.renmebex.appstoreshortcut.R;
import com.common.apps.PackageInfoChooserAdapter;
import com.common.sysinfo.system.apps.FindByPkgnameActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int adapterType;
    public final Object target;

    public AdLoadListener(Object target, int type) {
        super();
        adapterType = type;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        attachAd(interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.getMessage();
        // Setting the field to null on failure means the host does not keep an earlier ad.
        if (adapterType == 0) {
            Log.i("PackageChooserAdapter", message);
            ((PackageInfoChooserAdapter)target).interstitialAd = null;
        } else {
            Log.i("FindByPkgNameActivity", message);
            ((FindByPkgnameActivity)target).interstitialAd = null;
        }
    }

    /**
     * The adapter branch gets analytics through FirebaseAnalytics.getInstance on its context,
     * while the activity branch reuses the activity's own analytics field; in both, the logger is
     * attached before the ad is stored on the host.
     */
    public final void attachAd(InterstitialAd interstitialAd) {
        if (adapterType == 0) {
            PackageInfoChooserAdapter adapter = (PackageInfoChooserAdapter)target;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(adapter.context);
            String adUnitId = adapter.context.getString(R.string.admob_ad_unit_unified_full_id);
            interstitialAd.setOnPaidEventListener(CommonUtils.paidEventLogger(analytics, adUnitId));
            adapter.interstitialAd = interstitialAd;
            Log.i("PackageChooserAdapter", "onAdLoaded");
        } else {
            FindByPkgnameActivity activity = (FindByPkgnameActivity)target;
            FirebaseAnalytics analytics = activity.analytics;
            String adUnitId = activity.getString(R.string.admob_ad_unit_find_by_pkgname_full_id);
            interstitialAd.setOnPaidEventListener(CommonUtils.paidEventLogger(analytics, adUnitId));
            activity.interstitialAd = interstitialAd;
            Log.i("FindByPkgNameActivity", "onAdLoaded");
        }
    }
}
