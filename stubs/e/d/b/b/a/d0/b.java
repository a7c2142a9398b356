// Stand-in for AdMob's NativeAd (old names): never produced, as no stand-in load yields an ad.
package e.d.b.b.a.d0;

public abstract class b {
    /** destroy */
    public abstract void a();

    /** getBody */
    public abstract String c();

    /** getHeadline */
    public abstract String d();

    /** NativeAd.OnNativeAdLoadedListener */
    public interface b_2 {
        void a(b nativeAd);
    }
}
