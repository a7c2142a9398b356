// Stand-in for AdMob's MediationNativeListener: never called (no mediation here).
package v4;

import com.google.ads.mediation.AbstractAdViewAdapter;

import h4.n_2;

public interface p_2 {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, n_2 error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);
}
