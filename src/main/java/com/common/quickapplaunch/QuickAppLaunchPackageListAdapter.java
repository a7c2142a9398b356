/*
 * Concrete grid adapter: it supplies the native ad layout and ad unit ids, refills the package
 * list from the package manager in the current sort order, and opens a package info dialog for a
 * tapped app. It registers itself with the process lifecycle, so the ON_CREATE callback here and
 * ON_DESTROY in the base class are delivered. When ads are enabled, it loads one banner AdView up
 * front and passes it to each info dialog it creates.
 */
package com.common.quickapplaunch;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.chooser.PackageListDismissListener;

import com.renmebex.appstoreshortcut.R;
import com.common.apps.PackageInfoChooserDialog;

import adconfig.AdConfig;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import util.CommonUtils;

public class QuickAppLaunchPackageListAdapter extends QuickAppLaunchPackageListBaseAdapter {
    public AdView adView;
    public PackageInfoChooserDialog appInfoDialog;


    public QuickAppLaunchPackageListAdapter(final Context context) {
        super(context);
        // The observer is registered on the process-wide lifecycle, not on an activity's.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        if (AdConfig.isAdsEnabled()) {
            loadAdView();
        }
    }

    @Override
    public final int getNativeAdLayoutId() {
        return R.layout.package_list_native_ad_item;
    }

    @Override
    public final String getNativeAdUnitId(boolean even) {
        // Even positions get the even ad unit id, odd positions the odd one.
        int id = even ? R.string.admob_ad_unit_apps_item_even_native_id : R.string.admob_ad_unit_apps_item_odd_native_id;
        return context.getString(id);
    }

    /**
     * originalItems is rebuilt first and then copied into items, so after a reload items holds
     * only package entries. The method is synchronized on the adapter, like showAppInfoDialog.
     */
    public final synchronized void reloadPackages() {
        originalItems.clear();
        originalItems.addAll(CommonUtils.getPackageItems(context.getPackageManager(), sortOrder));

        items.clear();
        items.addAll(originalItems);
    }

    public final synchronized void showAppInfoDialog() {
        // The dialog receives the tapped package name from searchQuery, set by the base class
        // click listener, and the preloaded adView, which stays null when ads are disabled.
        appInfoDialog = new PackageInfoChooserDialog(searchQuery, context.getString(R.string.admob_ad_unit_qal_apps_dialog_banner_id), adView);

        if (appInfoDialog.isAdded()) {
            return;
        }

        appInfoDialog.show(activity.getSupportFragmentManager(), appInfoDialog.getTag());

        // The dismiss listener is attached only when getDialog() is non-null.
        if (appInfoDialog.getDialog() != null)
            appInfoDialog.getDialog().setOnDismissListener(new PackageListDismissListener(QuickAppLaunchPackageListAdapter.this, 1));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @Override
    public final void initialize() {
    }

    public final void loadAdView() {
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.admob_ad_unit_qal_apps_dialog_banner_id));
        // The banner size is computed from the activity.
        AdSize adSize = CommonUtils.getAdSize(activity);
        adView.setAdSize(adSize);

        adView.loadAd(CommonUtils.buildAdRequest());
    }
}
