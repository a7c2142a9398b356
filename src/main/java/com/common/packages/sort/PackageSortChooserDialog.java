/*
 * Bottom sheet that lists eight package sort orders and, when ads are enabled, loads a banner into
 * ad_container. The caller passes the row click listener and the banner ad unit id. The ad unit id
 * survives re-creation through the saved-state bundle, but the listener does not, so a re-created
 * sheet shows rows without click handling. The fragment framework runs onAttach, onCreate and
 * onCreateView in that order, which gives onCreateView the context and restored ad unit id it
 * uses.
 */
package com.common.packages.sort;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.chooser.AdLoadedHandler;

import com.renmebex.appstoreshortcut.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import util.CommonUtils;

import adconfig.AdConfig;

public class PackageSortChooserDialog extends BottomSheetDialogFragment
{

   public ListView sortList;
   /**
    * Receives row clicks; the position it gets follows the order in which onCreateView adds the
    * labels.
    */
   public AdapterView.OnItemClickListener itemClickListener;
   /**
    * Banner ad unit id, saved and restored under the BANNER_AD_UNIT_ID key.
    */
   public String adUnitId;
   public Context context;
   public View rootView;
   public FrameLayout adContainer;
   public AdView adView;

   /**
    * No-argument constructor the fragment framework uses on re-creation; both fields start null,
    * and only adUnitId is restored in onCreate.
    */
   public PackageSortChooserDialog() {
   }

   public PackageSortChooserDialog(AdapterView.OnItemClickListener itemClickListener, String adUnitId) {
      this.itemClickListener = itemClickListener;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The key must match the one written in onSaveInstanceState.
      if(savedInstanceState != null) {
         this.adUnitId = savedInstanceState.getString("BANNER_AD_UNIT_ID");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
      this.rootView = inflater.inflate(R.layout.fragment_package_sort_chooser_dialog, container, false);
      this.adContainer = (FrameLayout)this.rootView.findViewById(R.id.ad_container);
      this.sortList = (ListView)this.rootView.findViewById(R.id.package_sort_chooser_list);
      if(AdConfig.isAdsEnabled()) {
         // this.context is assigned only in onAttach() and is null until onAttach() has run.
         this.adView = new AdView(this.context);
         this.adView.setAdUnitId(this.adUnitId);
         this.adContainer.addView(this.adView);
         // The banner size is computed from the host activity; requireActivity throws if the
         // dialog is not attached.
         AdSize size = CommonUtils.getAdSize(this.requireActivity());
         this.adView.setAdSize(size);
         this.adView.setAdListener(new AdLoadedHandler(this, 4));
         this.adView.loadAd(CommonUtils.buildAdRequest());
      }

      // Row order sets the click positions: 0 and 1 are app name ascending and descending, 2 and 3
      // package name, 4 and 5 app size, 6 and 7 install date.
      ArrayList items = new ArrayList();
      items.add(this.getString(R.string.pkg_sort_chooser_by_app_name_ascending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_app_name_descending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_pkg_name_ascending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_pkg_name_descending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_app_size_ascending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_app_size_descending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_install_date_ascending));
      items.add(this.getString(R.string.pkg_sort_chooser_by_install_date_descending));
      // ArrayAdapter given only a layout id expects that layout's root to be a TextView.
      ArrayAdapter adapter = new ArrayAdapter(this.context, R.layout.package_sort_chooser_item, (String[])items.toArray(new String[items.size()]));
      // Null after re-creation through the no-argument constructor, so the list is shown without a
      // click listener.
      if(this.itemClickListener != null) {
         this.sortList.setOnItemClickListener(this.itemClickListener);
      }

      this.sortList.setAdapter(adapter);
      return this.rootView;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Read back in onCreate under the same key.
      outState.putString("BANNER_AD_UNIT_ID", this.adUnitId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Cached so onCreateView, which runs later, can build the banner and list adapter with it.
      this.context = this.getContext();
   }
}
