/*
 * Handles a four-argument callback by calling zzaa on the overlay's web view, if the overlay has
 * one; all four arguments are ignored.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.zzcej;
import com.google.android.gms.internal.ads.zzcfz;

public final class AdOverlayEventListener implements zzcfz {
    public final AdOverlay overlayActivity;

    public AdOverlayEventListener(AdOverlay overlayActivity) {
        this.overlayActivity = overlayActivity;
    }

    @Override
    public final void zza(boolean enabled, int maxVerticalScaling, String text, String extra) {
        zzcej webView = this.overlayActivity.webView;
        if (webView != null) {
            webView.zzaa();
        }
    }
}
