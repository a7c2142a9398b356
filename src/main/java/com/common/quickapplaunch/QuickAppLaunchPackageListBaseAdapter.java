/*
 * Holds one mixed list, items, in which type 0 marks a NativeAdView and type 1 an app entry; view
 * holder creation and binding both branch on that type. Tapping an icon stores its package name in
 * searchQuery and opens the concrete adapter's info dialog. loadNativeAd hides an ad slot, then
 * requests a native ad for it with muted video. The loaded ad goes to NativeAdLoadedHandler and ad
 * events go to AdEventForwarder. Per-position ad visibility lives in the inherited adVisibility
 * map, read and written while synchronized on the adapter. On ON_DESTROY, every NativeAdView in
 * the list is destroyed.
 */
package com.common.quickapplaunch;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import adholder.NativeAdViewHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.shortcut.AdEventForwarder;
import app.shortcut.NativeAdLoadedHandler;

import com.renmebex.appstoreshortcut.R;
import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbes;

import java.util.ArrayList;

import launcher.ui.AppIconViewHolder;

import app.ads.client.VideoOptionsParcel;

import packagelist.PackageFilter;
import packagelist.PackageItem;
import packagelist.SortOrder;

import logging.AdLogger;

import util.CommonUtils;

/**
 * Base for the app grid. One list mixes PackageItem entries with NativeAdView entries, and the view
 * type tells them apart.
 */
public abstract class QuickAppLaunchPackageListBaseAdapter extends AdmobListBaseAdapter implements Filterable {
    public static float cachedDensity;

    /**
     * Raw list holding both PackageItem and NativeAdView objects; getFilter hands this same list
     * to PackageFilter.
     */
    public ArrayList items = new ArrayList();
    public String searchQuery;
    public SortOrder sortOrder;

    public QuickAppLaunchPackageListBaseAdapter(Context context) {
        super(context);

        context.getPackageManager();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Filter getFilter() {
        return new PackageFilter(this, items);
    }

    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a NativeAdView counts as an app entry and is later cast to
        // PackageItem.
        return !(items.get(position) instanceof NativeAdView) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        if (viewType != 1) {
            // Native Ad.
            NativeAdViewHolder neaHolder = (NativeAdViewHolder) holder;
            NativeAdView nativeAdView = (NativeAdView) items.get(position);

            // Synchronized because loadNativeAd writes adVisibility under the same lock.
            synchronized (this) {
                nativeAdView.setVisibility(adVisibility.get(position) ? View.VISIBLE : View.GONE);
            }

            ViewGroup ad = (ViewGroup) neaHolder.itemView;

            // A view can have only one parent, so the holder is emptied and the ad view is
            // detached from any holder it was bound to before, otherwise addView would throw.
            if (ad.getChildCount() > 0)
                ad.removeAllViews();

            if (nativeAdView.getParent() != null)
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);

            ad.addView(nativeAdView);
        } else {
            PackageItem app = (PackageItem) items.get(position);
            AppIconViewHolder alHolder = (AppIconViewHolder) holder;

            alHolder.sizeIcon();
            alHolder.iconView.setImageDrawable(app.icon);
            alHolder.itemView.setOnClickListener(v -> {
                // searchQuery is set before the dialog is built because showAppInfoDialog passes
                // it to the dialog.
                searchQuery = app.packageName;
                ((QuickAppLaunchPackageListAdapter) this).showAppInfoDialog();
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType != 1) {
            // Create a new Native Ad.
            View v = inflater.inflate(getNativeAdLayoutId(), parent, false);
            return new NativeAdViewHolder(v);
        } else {
            // Create a new view.
            View v = inflater.inflate(R.layout.quick_app_launch_package_list_item, parent, false);
            return new AppIconViewHolder(v);
        }
    }

    public final void loadNativeAd(final int position, final int matchedPosition) {
        // Abort, if the position is not within the list.
        if (position >= items.size())
            return;

        Object obj = items.get(position);

        if (!(obj instanceof NativeAdView))
            return;

        NativeAdView nativeAdView = (NativeAdView) obj;

        // Make the view invisible first.
        synchronized (this) {
            // Marking the slot hidden in both adVisibility and the view means a rebind during
            // loading keeps it GONE.
            adVisibility.put(position, false);
            nativeAdView.setVisibility(View.GONE);
        }

        // The parity of matchedPosition, not position, picks the unit; for example,
        // matchedPosition 3 uses the odd ad unit id.
        String adUnitId = getNativeAdUnitId(matchedPosition % 2 == 0);

        AdLoader.Builder adLoader = new AdLoader.Builder(context, adUnitId);

        adLoader.forNativeAd(new NativeAdLoadedHandler(this, adUnitId, position, matchedPosition, nativeAdView, 2));

        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        videoOptions.startMuted = true;
        VideoOptions adOptions = new VideoOptions(videoOptions);

        try {
            // Muted video options are set through the loader's delegate; a RemoteException is only
            // logged, and the ad is still requested below.
            adLoader.delegate.zzo(new zzbes(4, false, -1, false, 1, new VideoOptionsParcel(adOptions), true, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        adLoader.withAdListener(new AdEventForwarder(this, nativeAdView, 2));
        adLoader.build().loadAd(CommonUtils.buildAdRequest());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d("PackageListBaseAdapter", "onDestroy");

        // PackageItem entries are skipped; only ad views need destroying.
        for (Object obj : items) {
            if (obj instanceof NativeAdView)
                ((NativeAdView) obj).destroy();
        }
    }
}
