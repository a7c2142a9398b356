/*
 * Client-side proxy that asks a remote IAdLoaderBuilderCreator for a new ad loader builder.
 * newAdLoaderBuilder packs its arguments into a request parcel, sends it as transaction 1 and
 * returns the binder read from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzaxo;
import com.google.android.gms.internal.ads.zzbom;

import wrapper.ObjectHandle;

public final class AdLoaderBuilderCreatorProxy extends zzaxm {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    // The version argument is ignored; the fixed value is written instead.
    public final IBinder newAdLoaderBuilder(ObjectHandle objectHandle, String adUnitId, zzbom adapterCreator, int version) {
        // The write order (handle, ad unit id, adapter creator, then the fixed number) must match
        // the order in which the remote side reads.
        Parcel parcel = zza();
        zzaxo.zzf(parcel, objectHandle);
        parcel.writeString(adUnitId);
        zzaxo.zzf(parcel, adapterCreator);
        parcel.writeInt(242402000);
        parcel = zzdb(1, parcel);
        IBinder binder = parcel.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        parcel.recycle();
        return binder;
    }
}
