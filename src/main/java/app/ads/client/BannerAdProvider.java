/*
 * Supplies a banner ad manager in one of three ways, each built from the context, ad size, ad unit
 * id and params captured at construction. createDynamic goes through the factory's creator,
 * createRemote goes through a ClientApi, and createNonRemote records a local fallback and returns
 * a FallbackAdManager.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;

import managers.AdManagerFactory;
import wrapper.ObjectWrapper;

public final class BannerAdProvider extends DynamiteProviderBase {
    public final AdManagerFactory adManagerFactory;
    public final String adUnitId;
    public final Context context;
    public final AdSizeParcel adSize;
    public final zzbom params;

    public BannerAdProvider(AdManagerFactory adManagerFactory, Context context, AdSizeParcel adSize, String adUnitId, zzboi params) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.params = params;
        this.adManagerFactory = adManagerFactory;
    }

    @Override
    public final Object createDynamic() {
        // The factory's creator is cast to AdManagerCreator; any other type stored there throws
        // ClassCastException.
        return ((AdManagerCreator) this.adManagerFactory.creator).newAdManager(this.context, this.adSize, this.adUnitId, this.params, 1);
    }

    @Override
    public final Object createNonRemote() {
        // The fallback is recorded under the label banner before the FallbackAdManager is
        // returned.
        AdManagerFactory.recordLocalFallback(this.context, "banner");
        return new FallbackAdManager();
    }

    @Override
    public final Object createRemote(ClientApi clientApi) {
        // The context goes out wrapped in an ObjectWrapper, and the fixed number is passed in
        // place of a caller-supplied value.
        return clientApi.createBannerAdManager(new ObjectWrapper(this.context), this.adSize, this.adUnitId, this.params, 242402000);
    }
}
