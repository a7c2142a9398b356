/*
 * Client-side proxy that forwards onMuteThisAd across an IBinder to the remote
 * IMuteThisAdListener.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaxm;

public final class MuteThisAdListenerProxy extends zzaxm implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    // Transaction 1 of the remote listener.
    @Override
    public final void onMuteThisAd() {
        // The request parcel from zza carries no arguments, and no reply is read.
        zzdc(1, zza());
    }
}
