// Stand-in for AdMob's AdListener under the name adcore.AdStateListener: an h4.c_2 whose failure event takes an AdLoadFailure.
package adcore;

import h4.n_2;

public abstract class AdStateListener extends h4.c_2 {
    public void onAdFailedToLoad(AdLoadFailure error) {}

    @Override
    public void onAdFailedToLoad(n_2 error) {
        onAdFailedToLoad((AdLoadFailure) error);
    }
}
