/*
 * Supplies the offline utilities object from the captured context and params. createDynamic loads
 * a creator by class name and asks it for the object, returning null on any caught failure.
 * createRemote asks a ClientApi. createNonRemote has no local version and always returns null, so
 * callers receive null on both the local path and a failed dynamic path.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsj;

import creators.OfflineUtilsCreatorFactory;
import remote.RemoteCreatorException;
import util.CommonUtils;
import wrapper.ObjectWrapper;

public final class OfflineUtilsProvider extends DynamiteProviderBase {
    public final Context context;
    public final zzbom params;

    public OfflineUtilsProvider(Context context, zzboi params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public final Object createDynamic() {
        ObjectWrapper wrappedContext = new ObjectWrapper(this.context);
        // Starting from null makes every caught failure return null.
        zzbsg offlineUtils = null;
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            // The cast to zzbsj falls outside the caught types, so a creator of the wrong type
            // throws instead of yielding null.
            offlineUtils = ((zzbsj) CommonUtils.loadRemoteCreator(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new OfflineUtilsCreatorFactory(3))).zze(wrappedContext, this.params, 242402000);
        } catch (RemoteCreatorException | RemoteException | NullPointerException unused) {
        }
        return offlineUtils;
    }

    @Override
    public final Object createNonRemote() {
        return null;
    }

    @Override
    public final Object createRemote(ClientApi clientApi) {
        return clientApi.createOfflineUtils(new ObjectWrapper(this.context), this.params, 242402000);
    }
}
