// Stand-in for AdMob's AdLoader and its Builder: every load reports "no fill" to the ad listener (if any) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.client.f0_2;
import com.google.android.gms.ads.nativead.NativeAd;
import e.d.b.b.i.a.qu;
import e.d.b.b.i.a.tq;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** The loader as the SDK's internal builder makes it. */
    public AdLoader(Context context, qu loader, tq parcel) {
        this(loader.a.listener);
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError("No fill.")));
        }
    }

    public static class Builder {
        /** The builder's options delegate (IAdLoaderBuilder). */
        public final f0_2 delegate = new f0_2();
        private AdListener listener;

        /**
         * The context and ad unit id are ignored in this stub, unlike in AdMob's builder, which
         * uses them for the loader it builds.
         */
        public Builder(Context context, String adUnitId) {}

        /** No stand-in load ever yields an ad. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
