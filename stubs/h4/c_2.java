// Stand-in for AdMob's AdListener: base of every ad listener here; all events do nothing unless a subclass overrides them.
package h4;

public abstract class c_2 {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(n_2 error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
