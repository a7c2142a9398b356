/*
 * Receives full-screen ad events and routes them by kind to one of three owners. Kinds 0 and 1
 * serve the package chooser adapter and the find-by-package-name activity: on dismiss or failure
 * to show, the owner's interstitial reference is cleared, the queued PendingAction held in adView
 * runs, and a new interstitial is requested when ads are enabled. Kind 2 forwards open and close
 * events to a mediation interstitial listener and passes the adapter as the ad view.
 */
package app.chooser;

import android.util.Log;

import action.PendingAction;
import adconfig.AdConfig;

import com.common.apps.PackageInfoChooserAdapter;
import com.common.sysinfo.system.apps.FindByPkgnameActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdEventListener extends FullScreenContentCallback {
    /**
     * Holds the PendingAction for kinds 0 and 1, or the AbstractAdViewAdapter for kind 2; each
     * handler casts it to match.
     */
    public final Object adView;
    public final Object owner;
    /**
     * 0 selects the chooser adapter, 1 the find activity, and any other value the mediation path.
     */
    public final int kind;

    public AdEventListener(Object owner, PendingAction adCallback, int id) {
        kind = id;
        this.owner = owner;
        this.adView = adCallback;
    }

    // Forwards full screen events of a mediated interstitial to its listener
    public AdEventListener(AbstractAdViewAdapter adAdapterView, MediationInterstitialListener ad) {
        super();
        kind = 2;
        adView = adAdapterView;
        this.owner = ad;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing interstitialAd before the action runs means the owner does not keep the spent
        // ad, and the reload afterwards refills the field.
        if (kind == 0) {
            PackageInfoChooserAdapter adapter2 = (PackageInfoChooserAdapter)owner;
            adapter2.interstitialAd = null;
            Log.d("PackageChooserAdapter", "The ad was dismissed.");
            ((PendingAction)adView).run();

            if (AdConfig.isAdsEnabled()) {
                adapter2.loadInterstitialAd();
            }
        } else if (kind == 1) {
            FindByPkgnameActivity activity = (FindByPkgnameActivity)owner;
            activity.interstitialAd = null;
            Log.d("FindByPkgNameActivity", "The ad was dismissed.");
            ((PendingAction)adView).run();

            if (AdConfig.isAdsEnabled()) {
                activity.loadInterstitialAd();
            }
        } else {
            ((MediationInterstitialListener)owner).onAdClosed((AbstractAdViewAdapter)adView);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kind 2 has no branch here, so a failure to show is not passed on to the mediation
        // listener.
        if (kind == 0) {
            PackageInfoChooserAdapter adapter2 = (PackageInfoChooserAdapter)owner;
            adapter2.interstitialAd = null;
            Log.d("PackageChooserAdapter", "The ad failed to show.");
            ((PendingAction)adView).run();

            if (AdConfig.isAdsEnabled()) {
                adapter2.loadInterstitialAd();
            }
        } else if (kind == 1) {
            FindByPkgnameActivity activity = (FindByPkgnameActivity)owner;
            activity.interstitialAd = null;
            Log.d("FindByPkgNameActivity", "The ad failed to show.");
            ((PendingAction)adView).run();

            if (AdConfig.isAdsEnabled()) {
                activity.loadInterstitialAd();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (kind == 0) {
            Log.d("PackageChooserAdapter", "The ad was shown.");
        } else if (kind == 1) {
            Log.d("FindByPkgNameActivity", "The ad was shown.");
        } else {
            ((MediationInterstitialListener) owner).onAdOpened((AbstractAdViewAdapter) adView);
        }
    }
}
