/*
 * Ties a one-shot full-screen ad to the action it holds back. Once the ad ends, it clears the
 * matching ad field on the activity and, with ads on, reloads the same kind.
 */
package lib.app.system.apps.actions;

import action.PendingAction;

import com.common.sysinfo.system.apps.AppInfoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adconfig.AdConfig;

/**
 * Full-screen callback of one app-info ad: kind 0 the launch ad, 1 the store ad, 2 the share ad.
 * Once the ad is dismissed or fails to show, it is dropped, the action runs and, with ads on, a
 * new ad is requested.
 */
public final class AppInfoAdCallback extends FullScreenContentCallback {
    public final AppInfoActivity activity;
    public final PendingAction action;
    public final int kind;

    public AppInfoAdCallback(AppInfoActivity activity, PendingAction action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The field is cleared before the action runs, so the used ad is not offered again. Any
        // kind other than 0 or 1 is handled as 2.
        if (kind == 0) {
            activity.launchAppAd = null;
        } else if (kind == 1) {
            activity.playStoreAd = null;
        } else {
            activity.shareAppAd = null;
        }
        // The action runs after both a normal close and a failed show, so the user's request still
        // goes through.
        action.run();

        // The flag is read again here, so an ad is not requested after ads have been turned off.
        if (AdConfig.isAdsEnabled()) {
            if (kind == 0) {
                activity.loadLaunchAppAd();
            } else if (kind == 1) {
                activity.loadPlayStoreAd();
            } else {
                activity.loadShareAppAd();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show takes the same path as a dismissal.
        onAdDismissedFullScreenContent();
    }
}
