// Stand-in for AdMob's NativeAd (the same role as e.d.b.b.a.d0.b): never produced, as no stand-in load yields an ad.
package nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class LoadedNativeAd extends e.d.b.b.a.d0.b {
    public abstract String getHeadline();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
