/*
 * Carries the data an ad overlay needs as a Parcelable: seven strings, an intent, a listener and a
 * fullscreen flag. The listener crosses the parcel as an IBinder. Each constructor wraps it in a
 * BinderWrapper, and the main constructor unwraps it back to an AdOverlayListener, so every
 * construction path ends in that one constructor. writeToParcel writes each field under a fixed
 * number from 2 to 11.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.k0_2;

import app.ads.client.ParcelCreator;

import parcel.ParcelableBase;

import wrapper.BinderWrapper;

public final class AdOverlayInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new ParcelCreator(6);

    public final Intent intent;

    public final AdOverlayListener overlayListener;

    public final boolean fullscreen;

    public final String adKey;

    public final String clickUrl;
    public final String debugUrl;

    public final String mimeType;
    public final String trackingUrl;

    public final String sourceUrl;

    public final String landingUrl;

    public AdOverlayInfoParcel(Intent intent, AdOverlayListener listener) {
        // Intent-only form: all seven strings are null and fullscreen is false.
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(listener), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from T is handed back to Y after the last field, so every field write has to
        // stay between these two calls.
        int start = k0_2.T(20293, parcel);
        k0_2.O(parcel, 2, this.adKey);
        k0_2.O(parcel, 3, this.clickUrl);
        k0_2.O(parcel, 4, this.debugUrl);
        k0_2.O(parcel, 5, this.mimeType);
        k0_2.O(parcel, 6, this.trackingUrl);
        k0_2.O(parcel, 7, this.sourceUrl);
        k0_2.O(parcel, 8, this.landingUrl);
        k0_2.N(parcel, 9, this.intent, flags);
        // The listener is wrapped again here so that it is written as a binder, the same form the
        // main constructor takes in as listenerBinder.
        k0_2.K(parcel, 10, new BinderWrapper(this.overlayListener));
        k0_2.H(parcel, 11, this.fullscreen);
        k0_2.Y(start, parcel);
    }

    public AdOverlayInfoParcel(String adKey, String clickUrl, String debugUrl, String mimeType, String trackingUrl, String sourceUrl, String landingUrl, Intent intent, IBinder listenerBinder, boolean fullscreen) {
        this.adKey = adKey;
        this.clickUrl = clickUrl;
        this.debugUrl = debugUrl;
        this.mimeType = mimeType;
        this.trackingUrl = trackingUrl;
        this.sourceUrl = sourceUrl;
        this.landingUrl = landingUrl;
        this.intent = intent;
        // Turns the incoming binder back into the listener object; every public constructor passes
        // a BinderWrapper here.
        this.overlayListener = (AdOverlayListener) BinderWrapper.unwrap(BinderWrapper.fromBinder(listenerBinder));
        this.fullscreen = fullscreen;
    }

    public AdOverlayInfoParcel(String adKey, String clickUrl, String debugUrl, String mimeType, String trackingUrl, String sourceUrl, String landingUrl, AdOverlayListener listener) {
        // URL form: there is no intent, and fullscreen is false.
        this(adKey, clickUrl, debugUrl, mimeType, trackingUrl, sourceUrl, landingUrl, null, new BinderWrapper(listener), false);
    }
}
