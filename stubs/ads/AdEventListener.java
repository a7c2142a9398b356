// Stand-in for AdMob's AdListener under the name ads.AdEventListener: an h4.c_2 whose failure event takes an ads.AdLoadError.
package ads;

import h4.n_2;

public abstract class AdEventListener extends h4.c_2 {
    public void onAdFailedToLoad(AdLoadError error) {}

    @Override
    public void onAdFailedToLoad(n_2 error) {
        onAdFailedToLoad((AdLoadError) error);
    }
}
