package app.shortcut;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import h4.n_2;

import k4.j_2;
import k4.k_2;
import k4.l_2;

import v4.p_2;

/**
 * Routes ad callbacks by kind. Kinds 0 to 2 hide a NativeAdView when loading fails. Kind 3
 * forwards events to a mediation listener for the adapter in host.
 */
public final class AdEventForwarder extends h4.c_2 implements l_2, k_2, j_2 {

    public final int kind;

    public final Object listener;

    public final Object host;

    /**
     * The caller picks the kind here. The other constructor always sets kind 3.
     */
    public AdEventForwarder(RecyclerView.Adapter source, NativeAdView nativeAdView, int i) {
        this.kind = i;
        this.listener = source;
        this.host = nativeAdView;
    }

    @Override // h4.c_2
    public final void onAdClicked() {
        switch (this.kind) {
            case 3:
                ((p_2) this.listener).onAdClicked((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // h4.c_2
    public final void onAdClosed() {
        switch (this.kind) {
            case 3:
                ((p_2) this.listener).onAdClosed((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override // h4.c_2
    public final void onAdFailedToLoad(n_2 error) {
        int i = this.kind;
        // Every kind other than 0, 1 and 2 reaches the listener, including 3. Visibility 8 is
        // View.GONE, so a failed ad takes up no layout space.
        Object obj = this.host;
        switch (i) {
            case 0:
                ((NativeAdView) obj).setVisibility(8);
                break;
            case 1:
                ((NativeAdView) obj).setVisibility(8);
                break;
            case 2:
                ((NativeAdView) obj).setVisibility(8);
                break;
            default:
                ((p_2) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.host, error);
                break;
        }
    }

    @Override // h4.c_2
    public final void onAdImpression() {
        switch (this.kind) {
            case 3:
                ((p_2) this.listener).onAdImpression((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // h4.c_2
    public final void onAdLoaded() {
        switch (this.kind) {
            // Kind 3 neither forwards the load event nor calls the base handler.
            case 3:
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override // h4.c_2
    public final void onAdOpened() {
        switch (this.kind) {
            case 3:
                ((p_2) this.listener).onAdOpened((AbstractAdViewAdapter) this.host);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, p_2 mediationListener) {
        this.kind = 3;
        this.host = abstractAdViewAdapter;
        this.listener = mediationListener;
    }
}
