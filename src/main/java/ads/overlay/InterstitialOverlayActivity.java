/*
 * Overlay that refuses to start when its type is 4. It logs an error, sets finishReason 4 and
 * finishes the activity. Every other type starts through the normal AdOverlay path.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import adsutil.AdLog;

public final class InterstitialOverlayActivity extends AdOverlay {
    public final int overlayType;

    public InterstitialOverlayActivity(Activity activity, int overlayType) {
        super(activity);
        this.overlayType = overlayType;
    }

    @Override
    public final void zzl(Bundle bundle) {
        switch (overlayType) {
            // Type 4 stands for a missing or invalid overlay parcel, so the base setup is skipped
            // completely.
            case 4:
                AdLog.error(
                        "AdOverlayParcel is null or does not contain valid overlay type.");
                this.finishReason = 4;
                this.activity.finish();
                break;
            default:
                super.zzl(bundle);
                break;
        }
    }
}
