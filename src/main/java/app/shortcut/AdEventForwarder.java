/*
 * Relays AdMob AdListener callbacks in one of two modes, chosen by kind. Kind 3, set only by the
 * mediation constructor, passes click, close, impression, open and load-failure events to a
 * MediationNativeListener, naming the adapter as the source. Kinds 0 to 2 come from the
 * RecyclerView constructor and hide the native ad view when loading fails. Every other event falls
 * through to AdListener's own default. The casts in each callback rely on the listener and host
 * pairing that the matching constructor stored.
 */
package app.shortcut;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdEventForwarder extends AdListener {

    /**
     * Every callback switches on this value, and 3 is the only kind treated as a mediation relay.
     */
    public final int kind;

    public final Object listener;

    public final Object host;

    /**
     * The adapter is kept as listener and the ad view as host, so onAdFailedToLoad can hide that
     * view when i is 0, 1 or 2.
     */
    public AdEventForwarder(RecyclerView.Adapter source, NativeAdView nativeAdView, int i) {
        this.kind = i;
        this.listener = source;
        this.host = nativeAdView;
    }

    @Override // AdListener
    public final void onAdClicked() {
        switch (this.kind) {
            // Only mediation forwarders pass the click on; any other kind runs the base handler.
            case 3:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // AdListener
    public final void onAdClosed() {
        switch (this.kind) {
            case 3:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = this.kind;
        // Every kind other than 0, 1 and 2 reaches the listener, including 3. A failed ad is set
        // GONE, so it takes up no layout space.
        Object obj = this.host;
        // The three GONE cases are identical, so for a failed load the kinds from the RecyclerView
        // constructor differ in nothing.
        switch (i) {
            case 0:
                ((NativeAdView) obj).setVisibility(View.GONE);
                break;
            case 1:
                ((NativeAdView) obj).setVisibility(View.GONE);
                break;
            case 2:
                ((NativeAdView) obj).setVisibility(View.GONE);
                break;
            default:
                ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.host, error);
                break;
        }
    }

    @Override // AdListener
    public final void onAdImpression() {
        switch (this.kind) {
            case 3:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            // For kind 3 the load event is dropped: it is not relayed to the listener and the base
            // handler is not run either.
            case 3:
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override // AdListener
    public final void onAdOpened() {
        switch (this.kind) {
            case 3:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    /**
     * Fixing kind at 3 here is what lets every callback cast listener and host to the mediation
     * types.
     */
    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationListener) {
        this.kind = 3;
        this.host = abstractAdViewAdapter;
        this.listener = mediationListener;
    }
}
