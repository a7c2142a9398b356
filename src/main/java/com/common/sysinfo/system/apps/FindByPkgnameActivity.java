/*
 * Reads a package name from a text field and opens its store page through PackageUtils. This class
 * only reads the public interstitialAd field and never assigns it. The click handler decides
 * whether to show that ad first or open the page at once.
 */
package com.common.sysinfo.system.apps;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import action.PendingAction;

import app.chooser.AdEventListener;
import app.chooser.AdLoadListener;

import base.AdBaseActivity;

import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import pkgutil.PackageUtils;


import util.CommonUtils;

import adconfig.AdConfig;

/**
 * Opens the store page of a package name the user types. With ads on, the page opens behind an
 * interstitial, as in the package chooser.
 */
public class FindByPkgnameActivity extends AdBaseActivity {
    public EditText pkgNameEdit;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_by_pkgname);
        setupActionBar();
        setToolbarTitle(getString(R.string.title_find_by_pkgname));
        // Analytics is fetched here because this screen never calls setupBannerAd, which is where
        // the base class otherwise sets it.
        analytics = FirebaseAnalytics.getInstance(this);
        pkgNameEdit = findViewById(R.id.find_by_pkgname_edit);
        findViewById(R.id.find_by_pkgname_open_btn).setOnClickListener(this::onOpenClick);

        if (AdConfig.isAdsEnabled()) {
            loadInterstitialAd();
        }
    }

    /**
     * Without ads the store page opens at once. With ads it opens once the interstitial is done,
     * or at once when none is loaded, and then another ad is requested.
     */
    public void onOpenClick(View view) {
        // Surrounding spaces are trimmed, and an empty name still produces a store link.
        String pkgName = pkgNameEdit.getText().toString().trim();
        // The lambda captures the trimmed name, so the same action works whether it runs now or
        // after the ad closes.
        PendingAction openStore = () -> PackageUtils.openPackage(this, pkgName);
        if (!AdConfig.isAdsEnabled()) {
            openStore.run();
        } else if (interstitialAd != null) {
            // The callback gets the pending action, so the store page opens only when the ad's
            // full-screen callbacks fire.
            interstitialAd.setFullScreenContentCallback(new AdEventListener(this, openStore, 1));
            interstitialAd.show(this);
        } else {
            openStore.run();
            loadInterstitialAd();
        }
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this,
                getString(R.string.admob_ad_unit_find_by_pkgname_full_id),
                CommonUtils.buildAdRequest(),
                new AdLoadListener(this, 1));
    }
}
