// Stand-in for AdMob's internal IAdLoaderBuilder: takes native ad options and ignores them.
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbes;

public class f0_2 {
    public void zzo(zzbes options) throws RemoteException {}
}
