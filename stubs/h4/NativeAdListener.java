// Stand-in for AdMob's AdListener as handed out for native ads: an ads.AdEventListener that does nothing.
package h4;

public class NativeAdListener extends ads.AdEventListener {
}
