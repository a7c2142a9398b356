// Stand-in for AdMob's MediationInterstitialListener: never called (no mediation here).
package mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface InterstitialEventListener {
    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);
}
