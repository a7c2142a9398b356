/*
 * Supplies an HTML5 ads manager wired to an H5EventListener, built in one of three ways from the
 * captured context, params and listener. createDynamic loads a creator by class name and asks it
 * for the manager, returning null when loading or the call fails. createRemote asks a ClientApi,
 * and createNonRemote returns a new zzbkg. Both remote paths wrap the listener in a fresh zzbjt on
 * each call.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbjt;
import com.google.android.gms.internal.ads.zzbjz;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbkg;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;

import creators.H5AdsManagerCreatorFactory;
import html5ads.H5EventListener;
import remote.RemoteCreatorException;
import util.CommonUtils;
import wrapper.ObjectWrapper;

public final class H5AdsManagerProvider extends DynamiteProviderBase {
    public final H5EventListener listener;
    public final Context context;
    public final zzbom params;

    public H5AdsManagerProvider(Context context, zzboi params, H5EventListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object createDynamic() {
        ObjectWrapper wrappedContext = new ObjectWrapper(this.context);
        // Starting from null means that every caught failure leads to a null return.
        zzbjz manager = null;
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            // The loaded creator is cast to zzbkc; ClassCastException is not among the caught
            // types, so a wrong type propagates.
            manager = ((zzbkc) CommonUtils.loadRemoteCreator(this.context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", new H5AdsManagerCreatorFactory(3))).zze(wrappedContext, this.params, 242402000, new zzbjt(this.listener));
        } catch (RemoteCreatorException | RemoteException | NullPointerException unused) {
        }
        // Callers must treat null as a failure to build the manager.
        return manager;
    }

    @Override
    public final Object createNonRemote() {
        return new zzbkg();
    }

    @Override
    public final Object createRemote(ClientApi clientApi) {
        return clientApi.createH5AdsManager(new ObjectWrapper(this.context), this.params, 242402000, new zzbjt(this.listener));
    }
}
