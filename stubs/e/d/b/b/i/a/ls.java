// Stand-in for AdMob's internal IAdLoaderBuilder (old names): keeps the ad listener for the loader it builds.
package e.d.b.b.i.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

public class ls {
    private AdListener listener;

    /** forNativeAd */
    public void J2(s80 callback) throws RemoteException {}

    /** withNativeAdOptions */
    public void u2(cy options) throws RemoteException {}

    /** withAdListener */
    public void b3(kq listener) throws RemoteException {
        this.listener = listener.a;
    }

    /** build */
    public qu a() throws RemoteException {
        ru loader = new ru();
        loader.listener = listener;
        return new qu(loader);
    }
}
