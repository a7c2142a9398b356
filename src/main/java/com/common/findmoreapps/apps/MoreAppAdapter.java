/*
 * Shows a sorted app list with native ad views mixed in for a RecyclerView. The constructor asks
 * the subclass's loadApps for items, sorts them, optionally inserts ad placeholder views and
 * starts the first ad load through loadNativeAd. Each ad load hides its view and marks its
 * position as not visible in adVisibility. onBindViewHolder reads that map to show or hide the ad
 * when it is bound. onDestroy releases the ad views held in the list.
 */
package com.common.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.Collections;
import java.util.Iterator;

import app.shortcut.AdEventForwarder;
import app.shortcut.AppItem;
import app.shortcut.AppViewHolder;
import app.shortcut.EmptyViewHolder;
import app.shortcut.NativeAdLoadedHandler;

import app.ads.client.VideoOptionsParcel;

import pkgutil.PackageUtils;

import logging.AdLogger;

import util.CommonUtils;

/**
 * originalItems mixes AppItem and NativeAdView entries. View type 0 marks an ad and 1 an app, and
 * onBindViewHolder and onCreateViewHolder branch on those values.
 */
public abstract class MoreAppAdapter extends AdmobListBaseAdapter {
   private static final String LOG_TAG = "MoreAppAdapter";
   /**
    * Ad unit used by loadNativeAd when its load count is even.
    */
   public final String evenPostion_AdUnitId;
   /**
    * Ad unit used by loadNativeAd when its load count is odd.
    */
   public final String isEven_AdUnitId;
   /**
    * Holds the constructor's second argument, the same value handed to loadApps.
    */
   public final int category;


   /**
    * The second argument goes to loadApps, the third decides whether ad slots are inserted, and
    * the last two are the even and odd ad unit ids. loadApps runs from this constructor, so a
    * subclass's loadApps can rely only on fields set by the base classes.
    */
   public MoreAppAdapter(Context fragmentContext, int category, boolean installedAppsOnly, String adUnitIdEven, String adUnitIdOdd) {
      super(fragmentContext);
      this.category = category;
      this.evenPostion_AdUnitId = adUnitIdEven;
      this.isEven_AdUnitId = adUnitIdOdd;
      // originalItems and adVisibility are touched under this adapter's lock, which onBindViewHolder and
      // loadNativeAd also take.
      synchronized (this) {
         this.originalItems.clear();
         ArrayList apps = this.loadApps(category);
         // Sorting uses the items' natural order and runs before any ad view is inserted, so the
         // sort sees app items only.
         Collections.sort(apps);
         this.originalItems.addAll(apps);
         if(installedAppsOnly) {
            // a native ad slot every 12 items, at most 4 of them
            int adCount = 0;
            // Inserting at i pushes later apps down by one, so each ad is followed by 11 apps.
            // With 30 apps, ads land at 0, 12 and 24, the list grows to 33, and i = 36 ends the
            // loop. An empty list gets no ads.
            for(int i = 0; i < this.originalItems.size() - 0; i += 12) {
               if(i + 0 >= this.originalItems.size() || adCount >= 4) {
                  break;
               }
               // Inflated without a parent; onBindViewHolder later moves this same view into a
               // holder's container.
               NativeAdView adView = (NativeAdView)inflater.inflate(R.layout.more_app_list_native_ad_item, (ViewGroup)null);
               this.originalItems.add(0 + i, adView);
               adCount++;
            }
         }

         // Starts loading only position 0 with load count 0. If position 0 is not an ad view,
         // loadNativeAd returns without loading.
         this.loadNativeAd(0, 0);
      }
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return this.originalItems.size();
   }

   @Override
   public final int getItemViewType(int position) {
      return !(this.originalItems.get(position) instanceof NativeAdView)?1:0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Any view type other than 1 is handled as an ad slot.
      if(getItemViewType(position) != 1) {
         NativeAdView view = (NativeAdView)this.originalItems.get(position);
         synchronized(this) {
            // Visibility comes from adVisibility, not from the view's own state, so a rebind shows
            // the ad only once its position is marked visible.
            view.setVisibility(adVisibility.get(position) ? View.VISIBLE : View.GONE);
         }

         ViewGroup container = (ViewGroup)((EmptyViewHolder)holder).itemView;
         // Clearing first keeps a reused holder from holding two ad views.
         if(container.getChildCount() > 0) {
            container.removeAllViews();
         }

         // A view can have only one parent, so the ad is detached from any earlier container;
         // addView would throw otherwise.
         if(view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
         }

         container.addView(view);
      } else {
         final AppItem item = (AppItem)this.originalItems.get(position);

         AppViewHolder viewHolder = (AppViewHolder)holder;
         // titleRes is used as the icon's drawable resource.
         viewHolder.iconView.setImageResource(item.titleRes);
         viewHolder.nameView.setText(item.label);

         // The lambda captures this item, so a reused holder opens the package of the row now
         // bound to it.
         View.OnClickListener listener = v -> PackageUtils.openPackage(context, item.packageName);
         viewHolder.itemView.setOnClickListener(listener);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      // Type 1 gets the app row layout; every other value gets an ad container whose children
      // onBindViewHolder replaces with the ad view stored in the list.
      if(viewType != 1) {
         view = inflater.inflate(R.layout.more_app_list_native_ad_item, parent, false);
         return new EmptyViewHolder(view);
      } else {
         view = inflater.inflate(R.layout.more_app_list_item, parent, false);
         return new AppViewHolder(view);
      }
   }

   /**
    * Returns the items to show for the given value; the constructor sorts the returned list in
    * place.
    */
   public abstract ArrayList loadApps(int category);

   /**
    * Loads an ad into the slot at p and does nothing when p is out of range or not an ad view.
    * nativeAdViewCount picks the ad unit by parity and is passed on to NativeAdLoadedHandler
    * together with the position.
    */
   public final void loadNativeAd(final int p, final int nativeAdViewCount) {
      if(p >= this.originalItems.size()) {
         return;
      }

      Object obj = this.originalItems.get(p);
      if(!(obj instanceof NativeAdView)) {
         return;
      }

      final NativeAdView nativeAdView = (NativeAdView)obj;
      synchronized(this) {
         // The map and view change under the same lock onBindViewHolder reads the map with, so a
         // bind sees both updates together.
         this.adVisibility.put(p, false);
         nativeAdView.setVisibility(View.GONE);
      }

      // Counts 0, 2 and 4 use evenPostion_AdUnitId; 1 and 3 use isEven_AdUnitId.
      boolean isEven = nativeAdViewCount % 2 == 0;
      final String adUnitId = isEven ? this.evenPostion_AdUnitId : this.isEven_AdUnitId;
      Context context = this.context;
      AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

      // add event listener
      NativeAdLoadedHandler nativeAdLoadedHandler = new NativeAdLoadedHandler(this, adUnitId, p, nativeAdViewCount, nativeAdView, 0);
      builder.forNativeAd(nativeAdLoadedHandler);

      VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
      // Video in the native ad starts muted.
      optionsBuilder.startMuted = true;
      VideoOptions options = new VideoOptions(optionsBuilder);

      try {
         // Applies native ad options built around the muted video options. If the remote call
         // fails, the warning is logged and the load below still runs.
         builder.delegate.zzo(new zzbes(4, false, -1, false, 1, new VideoOptionsParcel(options), true, 0, 0, false, 0));
      } catch (RemoteException e) {
         AdLogger.warn("Failed to specify native ad options", e);
      }

      // add ad event listener
      AdEventForwarder adEventForwarder = new AdEventForwarder(this, nativeAdView, 0);
      builder.withAdListener(adEventForwarder);

      // build adloader and load ad
      builder.build().loadAd(CommonUtils.buildAdRequest());
   }

   /**
    * Runs on the lifecycle owner's ON_DESTROY. Only NativeAdView entries get destroy(); app items are
    * left alone.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      Log.d(LOG_TAG, "onDestroy");
      Iterator i = this.originalItems.iterator();
      while (i.hasNext()) {
         Object o = i.next();
         if(o instanceof NativeAdView) {
            ((NativeAdView)o).destroy();
         }
      }
   }
}
