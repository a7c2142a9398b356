/*
 * Receives ad load outcomes from the remote side and hands them to an AdLoadListener. Incoming
 * Binder transactions reach zzdF, which decodes the code and parcel and calls onAdLoaded or
 * onAdFailedToLoad; these forward to the listener along with the ad captured at construction.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaxn;
import com.google.android.gms.internal.ads.zzaxo;

import ads.AdLoadListener;

public final class AdLoadCallbackStub extends zzaxn implements AdLoadCallback {
    public final AdLoadListener listener;
    public final Object loadedAd;

    public AdLoadCallbackStub(AdLoadListener listener, Object loadedAd) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.listener = listener;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    @Override
    public final void onAdLoaded() {
        // Both the listener and the captured ad must be present; if either is null, the success is
        // dropped without notice.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            Object loadedAd = this.loadedAd;
            if (loadedAd != null) {
                listener.onAdLoaded(loadedAd);
            }
        }
    }

    // Transaction 1 reports a loaded ad, transaction 2 a load failure.
    @Override
    public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onAdLoaded();
        } else if (code != 2) {
            // Unknown codes return false and leave reply untouched.
            return false;
        } else {
            AdErrorParcel error = (AdErrorParcel) zzaxo.zza(data, AdErrorParcel.CREATOR);
            zzaxo.zzc(data);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }
}
