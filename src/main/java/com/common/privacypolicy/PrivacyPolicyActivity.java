/*
 * Shows a bundled HTML privacy policy in a WebView with JavaScript enabled, picking the asset page
 * from an integer app id passed in the launching Intent. The Intent also carries a banner ad unit
 * id, used to set up the banner in onCreate, and a flag that onResume checks to either load that
 * banner or hide its layout.
 */
package com.common.privacypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.AdBaseActivity;

import com.renmebex.appstoreshortcut.R;

import util.CommonUtils;

public class PrivacyPolicyActivity extends AdBaseActivity {

    public int appId;

    public boolean adEnabled;

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        /**
         * Retrieve the ad settings and the app id from the Intent.
         */

        Intent intent = getIntent();

        boolean adEnabled = intent.getBooleanExtra("ad_enabled", false);
        String adUnitId = intent.getStringExtra("banner_ad_unit_id");

        this.adEnabled = adEnabled;
        // -1 is the fallback when the Intent has no "app" extra; the switch below has no case for
        // it.
        this.appId = intent.getIntExtra("app", -1);

        /**
         * Setup the UI.
         */

        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String url = null;

        // The ids 1001, 2001 and 1002 each select one asset page; any other id leaves url null.
        switch (appId) {
            case 1001:
                url = "privacy_policy_arumcomms_ad_app.html";
                break;

            case 2001:
                url = "privacy_policy_kyumpany_ad_app.html";
                break;

            case 1002:
                url = "privacy_policy_arumcomms_commercial_app.html";
                break;
        }

        webView.loadUrl("file:///android_asset/" + url);

        setupActionBar();
        setupBannerAd(adUnitId);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // adEnabled was stored in onCreate, which always runs before onResume, so the field holds
        // the Intent's flag here.
        if (adEnabled)
            loadBannerAd(CommonUtils.buildAdRequest());
        else
            bannerAdLayout.setVisibility(android.view.View.GONE);
    }
}
