/*
 * Concrete app list on top of PackageListBaseAdapter. It supplies the native-ad layout and picks
 * one of two native unit ids by the even flag, rebuilds the rows from the installed packages with
 * native-ad placeholders placed among them, preloads a banner when consent is given at
 * construction, and opens the per-app action sheet with that banner.
 */
package com.common.apps;

import android.content.Context;

import app.chooser.PackageListDismissListener;

import com.renmebex.appstoreshortcut.R;
import com.common.packages.PackageListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import consent.ConsentManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import util.CommonUtils;

public class PackageListAdapter extends PackageListBaseAdapter {

    public PackageInfoChooserDialog infoChooserDialog;
    public AdView adView;

    public PackageListAdapter(Context context) {
        super(context);
        if (ConsentManager.consentIsObtained()) {
            initAdView();
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public int getNativeAdLayoutId() {
        return R.layout.package_list_native_ad_item;
    }

    @Override
    public String getNativeAdUnitId(boolean even) {
        return even ? context.getString(R.string.admob_ad_unit_apps_item_even_native_id) :
                context.getString(R.string.admob_ad_unit_apps_item_odd_native_id);
    }

    /**
     * originalItems is rebuilt from scratch on each call, and items then becomes a copy of it.
     */
    public synchronized void reloadItems() {
        originalItems.clear();
        originalItems.addAll(CommonUtils.getPackageItems(context.getPackageManager(), sortFilter));

        if (ConsentManager.consentIsObtained()) {
            int initAdNo = 4;
            int repeatBlocks = 12;
            int maxAdCount = 6;
            // The size grows with each insertion. Example with 30 packages: ads go in at 4, 16 and
            // 28, then 36 < 33 - 4 fails, so three ads with 11 packages between them; at most 6
            // ads are ever added.
            for (int i=0,j=0; i<originalItems.size() - initAdNo && j<maxAdCount; i+=repeatBlocks,j++) {
                // Inflated without a parent, these views only hold their slots until native ads
                // fill them.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.package_list_native_ad_item, null);

                originalItems.add(i + initAdNo, adView);
            }
        }

        items.clear();
        items.addAll(originalItems);

        loadNativeAd(4, 0);
    }

    public void initAdView() {
        // запросить данные
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.admob_ad_unit_apps_dialog_banner_id));
        // The size is computed from the base class's activity before the request.
        AdSize adSize = CommonUtils.getAdSize(activity);
        adView.setAdSize(adSize);
        adView.loadAd(CommonUtils.buildAdRequest());
    }

    public synchronized void showInfoDialog() {
        // The sheet gets searchText as its package name and the preloaded adView, which is null if
        // consent was missing at construction; the sheet then builds its own banner if consent
        // exists by then.
        this.infoChooserDialog = new PackageInfoChooserDialog(this.searchText, context.getString(R.string.admob_ad_unit_apps_dialog_banner_id), this.adView);
        if (!this.infoChooserDialog.isAdded()) {
            this.infoChooserDialog.show(activity.getSupportFragmentManager(), infoChooserDialog.getTag());
            if (infoChooserDialog.getDialog() != null) {
                infoChooserDialog.getDialog().setOnDismissListener(new PackageListDismissListener(this, 0));
            }
        }
    }
}
