/*
 * Base for adapters that show installed-package rows with native ad views mixed into one list.
 * items holds both kinds, and adVisibility is keyed by their positions. The ad layout and ad unit
 * ids come from getNativeAdLayoutId and getNativeAdUnitId. loadNativeAd hides an ad slot, marks it
 * not visible and starts a load, and onBindViewHolder uses that mark to show or hide the view.
 * getFilter hands the same items list to a PackageFilter, and onDestroy releases the ad views.
 */
package com.common.packages;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.appstoreshortcut.R;
import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbes;

import java.util.ArrayList;
import java.util.Iterator;

import adholder.NativeAdViewHolder;
import app.shortcut.AdEventForwarder;
import app.shortcut.NativeAdLoadedHandler;

import app.ads.client.VideoOptionsParcel;

import packagelist.PackageClickListener;
import packagelist.PackageFilter;
import packagelist.PackageItem;
import packagelist.PackageViewHolder;
import packagelist.SortOrder;

import logging.AdLogger;

import util.CommonUtils;

/**
 * items mixes PackageItem and NativeAdView entries. Type 0 is an ad and 1 a package, the values
 * onBindViewHolder and onCreateViewHolder switch on.
 */
public abstract class PackageListBaseAdapter extends AdmobListBaseAdapter implements Filterable
{
    private static final String LOG_TAG = "PackageListBaseAdapter";

    /**
     * The list shown by the RecyclerView and the one given to PackageFilter; positions in it are
     * the keys used in adVisibility.
     */
    public ArrayList items = new ArrayList<>();
    public String searchText;
    public SortOrder sortFilter;

    public PackageListBaseAdapter(Context fragmentContext)
    {
        super(fragmentContext);
        fragmentContext.getPackageManager();
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        return ! (items.get(position) instanceof NativeAdView) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        int viewType = getItemViewType(position);
        // 8 is the value of View.GONE, used both for hidden ads and for empty detail text.
        int gone = 8;
        if (viewType != 1)
        {
            View view = (NativeAdView) items.get(position);
            synchronized (this)
            {
                // An ad is shown only once its position is marked visible; loadNativeAd clears
                // that mark while a new ad loads.
                view.setVisibility(adVisibility.get(position) ? View.VISIBLE : gone);
            }
            ViewGroup container = (ViewGroup) ((NativeAdViewHolder) holder).itemView;
            // Clearing first keeps a reused holder from holding two ad views.
            if (container.getChildCount() > 0)
            {
                container.removeAllViews();
            }
            // A view can have only one parent, so the ad is detached from any earlier holder
            // before addView, which would throw otherwise.
            if (view.getParent() != null)
            {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        else
        {
            PackageItem item = (PackageItem) items.get(position);
            PackageViewHolder viewHolder = (PackageViewHolder) holder;
            viewHolder.iconView.setImageDrawable(item.icon);
            viewHolder.labelView.setText(item.label);
            viewHolder.packageNameView.setText(item.packageName);
            TextView detailView = viewHolder.detailView;
            String detail = item.detail;
            detailView.setText(detail);
            // TextUtils.isEmpty also treats null as empty, so rows with no detail hide that line.
            detailView.setVisibility(!TextUtils.isEmpty(detail) ? View.VISIBLE : gone);
            // A new listener per bind ties clicks to the item now in this holder, not to whatever
            // the holder showed before.
            PackageClickListener listener = new PackageClickListener(this, item);
            viewHolder.rootLayout.setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // View type 1 is a package row; 0 and any unknown type fall to the ad holder, whose layout
        // comes from getNativeAdLayoutId.
        switch (viewType)
        {
            case 0:
            default:
                View view = inflater.inflate(getNativeAdLayoutId(), parent, false);
                return new NativeAdViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.package_list_item, parent, false);
                return new PackageViewHolder(view);
        }
    }

    @Override
    public final void loadNativeAd(final int adViewPosition, final int adLoadCount)
    {
        // Out-of-range positions and non-ad entries are ignored, so callers can pass any index.
        if(adViewPosition >= items.size())
        {
            return;
        }
        Object obj = items.get(adViewPosition);
        if(!(obj instanceof NativeAdView))
        {
            return;
        }

        final NativeAdView adView = (NativeAdView)obj;

        // Visibility map and view change together under the lock onBindViewHolder takes when it
        // reads the map.
        synchronized (this)
        {
            adVisibility.put(adViewPosition, false);
            adView.setVisibility(View.GONE);
        }
        // Alternates by load count: 0, 2 and 4 ask getNativeAdUnitId(true), while 1 and 3 ask false.
        final String adUnitId = getNativeAdUnitId(adLoadCount % 2 == 0);

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        // The handler gets the position and load count so the loaded ad can be matched to this
        // slot.
        builder.forNativeAd(new NativeAdLoadedHandler(this, adUnitId, adViewPosition, adLoadCount, adView, 1));

        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts muted.
        optionsBuilder.startMuted = true;
        VideoOptions options = new VideoOptions(optionsBuilder);

        try {
            // Applies native ad options built around the muted video options; a failed remote call
            // is only logged and the ad load still proceeds.
            builder.delegate.zzo(new zzbes(4,
                false,
                -1,
                false,
                1,
                new VideoOptionsParcel(options),
                true,
                0,
                0,
                false,
                0
            ));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        AdEventForwarder adEventForwarder = new AdEventForwarder(this, adView, 1);
        builder.withAdListener(adEventForwarder);

        builder.build().loadAd(CommonUtils.buildAdRequest());

    }

    /**
     * Runs on ON_DESTROY. Only NativeAdView entries get destroy().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy()
    {
        Log.d(LOG_TAG, "onDestroy");
        Object item;
        Iterator i = items.iterator();
        while( i.hasNext()){
            item = i.next();
            if(item instanceof NativeAdView){
                ((NativeAdView) item).destroy();
            }
        }
    }

    @Override
    public final Filter getFilter()
    {
        // Each call builds a new PackageFilter over the live items list; no copy is made here.
        return new PackageFilter(this, items);
    }

}
