/*
 * Receives one loaded native ad, fills the NativeAdView made for a fixed adapter position, and
 * chains the next request. The adapter's adVisibility map and the view's visibility change
 * together under the adapter's lock. The row is then refreshed, and the adapter's loadNativeAd is
 * called for the next slot.
 */
package app.shortcut;

import android.view.View;
import android.widget.TextView;

import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renmebex.appstoreshortcut.R;

import util.CommonUtils;

/**
 * A loaded native ad for a list's ad slot (kind 0 more apps, 1 package list, 2 grid; all alike):
 * it binds the ad into the slot's view, shows the slot, and asks for the next slot 12 rows on.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdmobListBaseAdapter adapter;
    public final String adUnitId;
    public final int position;
    public final int loadCount;
    public final NativeAdView adView;

    public NativeAdLoadedHandler(AdmobListBaseAdapter adapter, String adUnitId, int position, int loadCount, NativeAdView adView, int kind) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.position = position;
        this.loadCount = loadCount;
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Paid events are logged against this handler's unit id, and the adapter's context
        // supplies the Analytics instance.
        nativeAd.setOnPaidEventListener(CommonUtils.paidEventLogger(FirebaseAnalytics.getInstance(adapter.context), adUnitId));
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Locking on the adapter object keeps this change in step with PackageFilter, which reads
        // originalItems under the same lock.
        synchronized (adapter) {
            adapter.adVisibility.put(position, true);
            adView.setVisibility(View.VISIBLE);
        }
        // Rebinding the row lets the adapter read the updated adVisibility flag for this position.
        adapter.notifyItemChanged(position);
        // Ad slots sit 12 positions apart. An ad at position 4 asks for position 16 next, and
        // loadCount goes from 1 to 2.
        adapter.loadNativeAd(position + 12, loadCount + 1);
    }
}
