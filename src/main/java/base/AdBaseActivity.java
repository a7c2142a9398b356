/*
 * Shared base for screens with a toolbar, a banner and optional native cards. A subclass calls
 * setContentView, then setupActionBar, then setupBannerAd, and only later loadBannerAd.
 * loadBannerAd uses adView, so calling it before setupBannerAd throws a NullPointerException.
 */
package base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.chooser.AdLoadedHandler;

import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renmebex.appstoreshortcut.R;

import util.CommonUtils;

/**
 * Base of the screens with a toolbar and a banner: the banner is built into the view with id
 * ad_container and loaded by the subclass (onResume) when ads are on.
 */
public abstract class AdBaseActivity extends AppCompatActivity {
    public AdView adView;
    public View bannerAdLayout;
    public FirebaseAnalytics analytics;
    public String adUnitId;

    public void initToolbar() {
        setupActionBar();
    }

    /**
     * The layout must contain a view with id toolbar, and getSupportActionBar returns an action
     * bar only after setSupportActionBar has installed one.
     */
    public final void setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Works only after setupActionBar has installed the toolbar.
     */
    public final void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The content view must already be set because this looks up ad_container, which is cast to
     * ViewGroup. The AdView is added to that container before its size and a listener of kind 2
     * are set.
     */
    public final void setupBannerAd(String adUnitId) {
        this.adUnitId = adUnitId;
        analytics = FirebaseAnalytics.getInstance(this);
        bannerAdLayout = findViewById(R.id.ad_container);
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        ((ViewGroup) bannerAdLayout).addView(adView);
        // The banner spans the full screen width in dp, as computed in CommonUtils.getAdSize.
        adView.setAdSize(CommonUtils.getAdSize(this));
        adView.setAdListener(new AdLoadedHandler(this, 2));
    }

    public final void loadBannerAd(AdRequest adRequest) {
        adView.loadAd(adRequest);
    }

    /** Loads a native ad into the card and shows the card; a failed load hides the card's ad layout. */
    public final void setupNativeAd(String adUnitId, NativeAdCardView card) {
        // Each call builds and starts a new loader. The lambda runs on a successful load, and the
        // listener of kind 1 gets the card's load events.
        new AdLoader.Builder(this, adUnitId).forNativeAd(ad -> {
            card.nativeAdView.setNativeAd(ad);
            card.setVisibility(View.VISIBLE);
        }).withAdListener(new AdLoadedHandler(card, 1)).build().loadAd(CommonUtils.buildAdRequest());
    }
}
