// Stand-in for AdMob's FullScreenContentCallback: never called, as no stand-in ad is ever shown.
package adcore;

public abstract class FullScreenAdCallback {
    public void onAdDismissed() {}

    public void onAdFailedToShow() {}

    public void onAdShown() {}
}
