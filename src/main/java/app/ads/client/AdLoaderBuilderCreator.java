/*
 * Describes, as a Binder IInterface, the calls a client makes to configure a remote ad loader
 * builder. The builder is given listeners, option holders, a correlator, ad sizes and a request
 * configuration, and can create a native ad loader for a template id. getAdapterCreator is the
 * only method that returns a value.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbgh;
import com.google.android.gms.internal.ads.zzbgk;
import com.google.android.gms.internal.ads.zzbgo;
import com.google.android.gms.internal.ads.zzbgr;
import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzblq;

import formats.AppEventOptions;
import formats.ContentSearchOptions;

public interface AdLoaderBuilderCreator extends IInterface {
    AdapterCreator getAdapterCreator();

    void setAdListener(zzbgb adListener);

    void setAppEventListener(AppEventOptions options);

    void setCorrelator(Correlator correlator);

    void setOptions(zzbge options);

    void setPublisherOptions(zzbgr options);

    void setInterstitialAdOptions(zzbes options);

    void setContentSearch(ContentSearchOptions options);

    void setVideoOptions(zzblq options);

    /**
     * The listener is passed in the same call as the size it goes with.
     */
    void setAdSizes(zzbgo listener, AdSizeParcel adSize);

    void setNativeAdOptions(zzblh options);

    void setRequestConfiguration(RequestConfigurationHolder configuration);

    /**
     * Takes the template id together with its load and click listeners in one call.
     */
    void createNativeAdLoader(String templateId, zzbgk loadListener, zzbgh clickListener);
}
