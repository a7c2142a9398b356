/*
 * Displays one installed package's details and offers launch, store, share and copy actions on it,
 * with optional native, banner and full-screen ads. onCreate binds views and starts the ad loads.
 * onResume then reads the package through PackageManager on each resume and passes the result to
 * showPackageInfo, which fills the views and maps the target SDK to a version record. The three
 * full-screen ad fields are shared between the load methods, whose callbacks fill or clear them,
 * and the click handlers. A handler either shows a loaded ad with the action attached or runs the
 * action directly and requests another ad.
 */
package com.common.sysinfo.system.apps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.renmebex.appstoreshortcut.R;
import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import action.PendingAction;

import app.ads.client.VideoOptionsParcel;
import app.chooser.AdLoadedHandler;

import base.AdBaseActivity;

import lib.app.system.apps.actions.AppInfoAdCallback;
import lib.app.system.apps.version.AndroidVersion;
import e.d.b.b.i.a.cy;
import e.d.b.b.i.a.kq;
import e.d.b.b.i.a.ls;
import e.d.b.b.i.a.or;
import e.d.b.b.i.a.qu;
import e.d.b.b.i.a.ru;
import e.d.b.b.i.a.s80;
import e.d.b.b.i.a.tq;
import e.d.b.b.i.a.tr;
import e.d.b.b.i.a.vr;
import e.d.b.b.i.a.w50;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import logging.AdLogger;

import pkgutil.PackageUtils;

import util.AppInfoUtils;
import util.CommonUtils;

import adconfig.AdConfig;

/**
 * Shows details of the installed package named by the "pkg_name" extra, with launch, store, share
 * and copy actions. When full-screen ads are enabled, each action runs behind its own preloaded
 * ad.
 */
public class AppInfoActivity extends AdBaseActivity {
    /**
     * Detail views, each looked up once in onCreate and filled by showPackageInfo on every resume.
     * Each id must exist in the activity_app_info layout, because the fields are used later
     * without a null check.
     */
    public TextView appNameView;
    public TextView packageNameView;
    public TextView versionView;
    public TextView pathView;
    public TextView sizeView;
    public TextView targetSdkView;
    public TextView installedTimeView;
    public TextView lastUpdatedTimeView;
    public TextView permissionsView;
    public ImageView appIconView;
    /**
     * Assigned only in onCreate, from the intent extra. It is read by onResume and by every action
     * handler, and nothing here reassigns it afterwards.
     */
    public String pkgName;
    /**
     * Native ad containers. loadNativeAd binds an ad into one and makes it visible, and onDestroy
     * destroys their inner views when ads are enabled.
     */
    public NativeAdCardView topAdCard;
    public NativeAdCardView bottomAdCard;
    /**
     * Tappable action cards, each wired in onCreate to exactly one click handler.
     */
    public CardView launchAppCard;
    public CardView playStoreCard;
    public CardView shareAppCard;
    public CardView copyCard;
    /**
     * One preloaded full-screen ad per gated action. Each is null until its load callback
     * succeeds, is set back to null by a failed load, and is read by the matching click handler.
     * Within this class only those load callbacks write these fields.
     */
    public InterstitialAd launchAppAd;
    public InterstitialAd playStoreAd;
    public InterstitialAd shareAppAd;
    /**
     * Binds views and listeners, reads the package name and starts ad loads. The package details
     * themselves are not read here but in onResume, which the platform always runs after onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they search the
        // inflated layout and would otherwise return null.
        setContentView(R.layout.activity_app_info);
        appIconView = findViewById(R.id.apps_app_info_app_icon_img);
        topAdCard = findViewById(R.id.top_native_ad_cardview);
        appNameView = findViewById(R.id.apps_app_info_app_name_txt);
        packageNameView = findViewById(R.id.apps_app_info_pkg_name_txt);
        versionView = findViewById(R.id.apps_app_info_app_version_txt);
        sizeView = findViewById(R.id.apps_app_info_app_size_txt);
        pathView = findViewById(R.id.apps_app_info_app_path_txt);
        targetSdkView = findViewById(R.id.apps_app_info_target_sdk_txt);
        installedTimeView = findViewById(R.id.apps_app_info_installed_time_txt);
        lastUpdatedTimeView = findViewById(R.id.apps_app_info_last_updated_time_txt);
        permissionsView = findViewById(R.id.apps_app_info_requested_permissions_txt);
        bottomAdCard = findViewById(R.id.bottom_native_ad_cardview);
        launchAppCard = findViewById(R.id.apps_app_info_launch_app_cardview);
        playStoreCard = findViewById(R.id.apps_app_info_play_store_cardview);
        shareAppCard = findViewById(R.id.apps_app_info_share_app_cardview);
        copyCard = findViewById(R.id.apps_app_info_copy_cardview);

        // Both native ad cards start hidden. The ad-loaded listener in loadNativeAd is the only
        // place that makes a card visible, so a failed or skipped load leaves the card out of the
        // layout.
        topAdCard.setVisibility(View.GONE);
        bottomAdCard.setVisibility(View.GONE);

        // Method references bind each card to its handler. None of the four handlers reads its
        // View argument.
        launchAppCard.setOnClickListener(this::onLaunchClick);
        playStoreCard.setOnClickListener(this::onPlayStoreClick);
        shareAppCard.setOnClickListener(this::onShareClick);
        copyCard.setOnClickListener(this::onCopyClick);

        setupActionBar();

        setToolbarTitle(getString(R.string.title_apps_app_info));

        Intent intent = getIntent();
        // May be null if the caller omits the extra. Every later step uses this value unchecked.
        pkgName = intent.getStringExtra("pkg_name");

        // The banner is set up with its unit id whether or not ads are enabled. onResume then
        // either loads it or hides adView.
        setupBannerAd(getString(R.string.admob_ad_unit_app_info_banner_id));

        // The three full-screen ads are preloaded here so a tap can usually show one at once. A
        // tap before loading finishes takes the no-ad path.
        if (AdConfig.isAdsEnabled()) {
            // Each card gets its own unit id, and the card itself is passed in so the loaded ad is
            // bound into the right container.
            loadNativeAd(getString(R.string.admob_ad_unit_app_info_top_native_id), topAdCard);
            loadNativeAd(getString(R.string.admob_ad_unit_app_info_bottom_native_id), bottomAdCard);
            // The three full-screen loads run at the same time. Each callback writes only its own
            // field, so the order in which they finish does not matter.
            loadLaunchAppAd();
            loadPlayStoreAd();
            loadShareAppAd();
        } else {
            // With ads off, the inner native views are hidden as well as the cards, since no load
            // will ever call the listener to set them up.
            topAdCard.setVisibilityNativeAdView(View.GONE);
            bottomAdCard.setVisibilityNativeAdView(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The native views below are then destroyed even if no
        // ad ever arrived for that card.
        super.onDestroy();
        // Matches the guard in onCreate: native ads were only requested when ads are enabled, so
        // the cards are only touched then.
        if (AdConfig.isAdsEnabled()) {
            topAdCard.nativeAdView.destroy();
            bottomAdCard.nativeAdView.destroy();
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again each time the screen returns to the foreground.
        super.onResume();
        // A new banner request is made on every resume, not once in onCreate.
        if (AdConfig.isAdsEnabled()) {
            // A fresh request is built for this load, as every load method in this class does.
            AdRequest adRequest = CommonUtils.buildAdRequest();
            // loadBannerAd is not defined in this class; it receives the request built just above.
            loadBannerAd(adRequest);
        } else {
            // adView is not declared in this class. Hiding it removes the banner area when ads are
            // off.
            adView.setVisibility(View.GONE);
        }

        // Package details are read again on every resume, so an update made while the user was
        // away (for example after launching the app) is reflected on return.
        PackageManager packageManager = getPackageManager();
        // The NameNotFoundException is thrown by getPackageInfo before showPackageInfo is called,
        // so the views are then left as they were.
        try {
            // GET_PERMISSIONS is required for requestedPermissions to be filled in. Without it,
            // the permission list always shows the "none" text.
            showPackageInfo(packageManager,
                    packageManager.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The package is gone, so its details and actions no longer apply.
            Toast.makeText(this, getString(R.string.toast_package_not_found), Toast.LENGTH_SHORT).show();
            // Closing here keeps a package that no longer exists from staying on screen. finish
            // does not end this method, but nothing follows it.
            finish();
        }
    }

    /**
     * Without ads, the app launches directly. With them, the callback built from the action
     * is handed to the loaded ad. If none is loaded yet, the action runs directly and another load
     * is requested.
     */
    public void onLaunchClick(View view) {
        // The ads setting is read on each tap, not cached from onCreate. If ads became enabled
        // after onCreate skipped the loads, launchAppAd is still null and the direct path below
        // runs.
        if (!AdConfig.isAdsEnabled()) {
            launchApp(pkgName);
        } else {
            // The action is wrapped once so the same code runs whether it goes through the ad
            // callback or directly. The last argument to AppInfoAdCallback differs per handler: 0
            // here, 1 for the store and 2 for sharing.
            PendingAction launchFallback = () -> launchApp(pkgName);

            if (launchAppAd != null) {
                // The callback is attached before show so it is in place for the ad's full-screen
                // events. This branch never calls launchFallback itself, so the launch happens
                // only if AppInfoAdCallback runs it.
                launchAppAd.setFullScreenContentCallback(new AppInfoAdCallback(AppInfoActivity.this, launchFallback, 0));
                launchAppAd.show(AppInfoActivity.this);
            } else {
                // The action runs first and the reload is requested after, so the user is not kept
                // waiting for a new ad.
                launchFallback.run();
                if (AdConfig.isAdsEnabled()) {
                    loadLaunchAppAd();
                }
            }
        }
    }

    /**
     * Same ad-gating pattern as onLaunchClick, using the store ad and store action.
     */
    public void onPlayStoreClick(View view) {
        // Same three-way choice as onLaunchClick: no ads, a loaded ad, or a direct run followed by
        // a reload.
        if (!AdConfig.isAdsEnabled()) {
            PackageUtils.openPackage(this, pkgName);
        } else {
            // openPackage receives this activity as its context and the package name read in
            // onCreate.
            PendingAction playStoreFallback = () -> PackageUtils.openPackage(this, pkgName);

            if (playStoreAd != null) {
                // Index 1 marks this as the store action for AppInfoAdCallback. As in
                // onLaunchClick, the store is opened only if that callback runs the fallback.
                playStoreAd.setFullScreenContentCallback(new AppInfoAdCallback(AppInfoActivity.this, playStoreFallback, 1));
                playStoreAd.show(AppInfoActivity.this);
            } else {
                // A tap before playStoreAd has loaded opens the store at once, then a fresh store
                // ad is requested for the next tap.
                playStoreFallback.run();
                if (AdConfig.isAdsEnabled()) {
                    loadPlayStoreAd();
                }
            }
        }
    }

    /**
     * Same ad-gating pattern as onLaunchClick, using the share ad and share action.
     */
    public void onShareClick(View view) {
        // Same three-way choice as onLaunchClick, with the share action.
        if (!AdConfig.isAdsEnabled()) {
            shareApp(pkgName);
        } else {
            PendingAction shareFallback = () -> shareApp(pkgName);

            if (shareAppAd != null) {
                // Index 2 marks this as the share action. The share sheet opens only if
                // AppInfoAdCallback runs shareFallback.
                shareAppAd.setFullScreenContentCallback(new AppInfoAdCallback(AppInfoActivity.this, shareFallback, 2));
                shareAppAd.show(AppInfoActivity.this);
            } else {
                // Shares at once and then requests a fresh share ad for the next tap.
                shareFallback.run();
                if (AdConfig.isAdsEnabled()) {
                    loadShareAppAd();
                }
            }
        }
    }

    /**
     * Copy is not gated by any ad and acts on every tap. It only writes to the clipboard and shows
     * a toast.
     */
    public void onCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "url" and holds the store details link for pkgName. For example, a
        // package com.x gives text ending in id=com.x. A null pkgName is concatenated as the
        // letters null.
        ClipData clip = ClipData.newPlainText("url", "https://play.google.com/store/apps/details?id=" + pkgName);
        // Setting the primary clip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip);
        // This toast uses LENGTH_LONG, unlike the short toasts elsewhere in this class.
        Toast.makeText(this, getString(R.string.common_toast_copied), Toast.LENGTH_LONG).show();
    }

    /**
     * getLaunchIntentForPackage returns null for packages with no launcher entry, such as many
     * system or service-only apps. Those get a toast instead of a crash.
     */
    public final void launchApp(String packageName) {
        // The package manager is asked afresh on each call, so a launcher entry added or removed
        // since the screen opened is taken into account.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
        } else {
            // The same package-not-found text is used here for a package that exists but has no
            // launcher entry.
            Toast.makeText(this, getString(R.string.toast_package_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The shared text is the install string, a blank line, then the store link built as in
     * onCopyClick.
     */
    public final void shareApp(String packageName) {
        // Add data to the intent, the receiving app will decide what to do with it.
        String share = getString(R.string.apps_install_app);
        // Same link format as onCopyClick, so a change to one should be made to both for the
        // copied and shared links to stay alike.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The plain-text type limits the chooser to apps that accept plain-text sends.
        intent.setType("text/plain");
        // With install text T and package com.x, the sent text is T, two newlines, then the link
        // ending id=com.x.
        intent.putExtra(Intent.EXTRA_TEXT, share + "\n\n" + url);

        // Wrapping the intent in a chooser makes the picker show every time instead of reusing a
        // default share target.
        Intent shareIntent = Intent.createChooser(intent, getString(R.string.common_share));
        // Started from this activity, so the chooser appears above the app info screen.
        startActivity(shareIntent);
    }

    /**
     * Requests the full-screen ad for the launch action. The field stays null until the success
     * callback assigns it, and a failure resets it to null so onLaunchClick takes the direct path.
     */
    public final void loadLaunchAppAd() {
        // InterstitialAd.load returns at once. launchAppAd is written later, from one of the two
        // callbacks below, so a tap in between still sees the old value.
        InterstitialAd.load(
                AppInfoActivity.this,
                getString(R.string.admob_ad_unit_app_info_launch_app_full_id),
                CommonUtils.buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the error message is logged; the rest of the LoadAdError is
                        // dropped.
                        Log.i("AppInfoActivity", loadAdError.getMessage());
                        // Keeps the field null, so the next tap runs the launch directly and asks
                        // for another ad.
                        launchAppAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A later successful load overwrites this field with the newer ad.
                        launchAppAd = ad;
                        Log.i("AppInfoActivity", "onAdLoaded");
                    }
                }
        );
    }

    /**
     * Same loading pattern as loadLaunchAppAd, storing into playStoreAd for onPlayStoreClick.
     */
    public final void loadPlayStoreAd() {
        // Asynchronous like loadLaunchAppAd. Until a callback runs, playStoreAd keeps its previous
        // value.
        InterstitialAd.load(
                AppInfoActivity.this,
                getString(R.string.admob_ad_unit_app_info_play_store_full_id),
                CommonUtils.buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppInfoActivity", loadAdError.getMessage());
                        // Keeps the field null, so onPlayStoreClick takes the direct path and
                        // reloads.
                        playStoreAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored for the next store tap, which attaches its callback and shows it.
                        playStoreAd = ad;
                        Log.i("AppInfoActivity", "onAdLoaded");
                    }
                }
        );
    }

    /**
     * Same loading pattern as loadLaunchAppAd, storing into shareAppAd for onShareClick.
     */
    public final void loadShareAppAd() {
        // Asynchronous like loadLaunchAppAd. Until a callback runs, shareAppAd keeps its previous
        // value.
        InterstitialAd.load(
                AppInfoActivity.this,
                getString(R.string.admob_ad_unit_app_info_share_app_full_id),
                CommonUtils.buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppInfoActivity", loadAdError.getMessage());
                        // Keeps the field null, so onShareClick takes the direct path and reloads.
                        shareAppAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored for the next share tap, which attaches its callback and shows it.
                        shareAppAd = ad;
                        Log.i("AppInfoActivity", "onAdLoaded");
                    }
                }
        );
    }

    /**
     * Builds a native ad request for one card and binds the result into that card's nativeAdView
     * when it arrives.
     */
    public final void loadNativeAd(String adId, NativeAdCardView nativeAdCardView) {
        // Set up the native ad loader for the given ad unit
        Preconditions.checkNotNull(this, "context cannot be null");
        // The activity and adId are both handed to the builder created on the next lines. The same
        // activity is later the context of the final AdLoader.
        tr clientFactory = vr.f.b;
        w50 adapterCreator = new w50();
        // Every builder call below and the final build go through loaderBuilder, so it must exist
        // before any of them.
        ls loaderBuilder = (ls) new or(clientFactory, this, adId, adapterCreator).d(this, false);

        // The listener closes over nativeAdCardView, so each call to loadNativeAd binds into its
        // own card even when both loads are in flight.
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The ad can arrive after the screen is closing or being recreated. It is released
                // and not bound, so it is never attached to views that are going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    // Destroying the ad here releases it, since it will never be attached to a
                    // view that could release it later.
                    nativeAd.destroy();
                    // Returning early also leaves the card hidden, as onCreate set it.
                    return;
                }

                // Headline, body and icon views must be registered with nativeAdView before
                // setNativeAd, so the ad is bound to those child views.
                nativeAdCardView.nativeAdView.setHeadlineView(
                        nativeAdCardView.nativeAdView.findViewById(R.id.ad_headline));
                // Each of these child views is found by id inside the card's nativeAdView, so that
                // layout must contain ad_headline, ad_body and ad_app_icon.
                nativeAdCardView.nativeAdView.setBodyView(
                        nativeAdCardView.nativeAdView.findViewById(R.id.ad_body));
                nativeAdCardView.nativeAdView.setIconView(
                        nativeAdCardView.nativeAdView.findViewById(R.id.ad_app_icon));

                ((TextView) nativeAdCardView.nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

                // A missing body uses INVISIBLE so its space stays reserved. A missing icon below
                // uses GONE and collapses instead.
                if (nativeAd.getBody() == null) {
                    // The body view keeps whatever text it had, but is not shown.
                    nativeAdCardView.nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    // Set explicitly visible, because a view hidden by an earlier ad would
                    // otherwise stay hidden.
                    nativeAdCardView.nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdCardView.nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }

                // Both branches only choose the view and its visibility; the single setVisibility
                // call after them applies the choice.
                View iconView;
                int iconVisibility;
                if (nativeAd.getIcon() == null) {
                    iconView = nativeAdCardView.nativeAdView.getIconView();
                    iconVisibility = View.GONE;
                } else {
                    ((ImageView) nativeAdCardView.nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    // The drawable is set before the view is shown, so the icon never appears
                    // empty.
                    iconView = nativeAdCardView.nativeAdView.getIconView();
                    iconVisibility = View.VISIBLE;
                }
                // The icon is GONE when the ad has no icon and VISIBLE when it has one.
                iconView.setVisibility(iconVisibility);

                // Assign native ad object to the native view.
                nativeAdCardView.nativeAdView.setNativeAd(nativeAd);
                // The card becomes visible only after the ad is bound, so the user never sees an
                // empty ad card.
                nativeAdCardView.setVisibility(View.VISIBLE);
            }
        };
        // Each builder step catches RemoteException on its own and only logs it. A failed step
        // leaves the request without that listener or option, but the load still goes ahead.
        try {
            // If this registration throws, the listener above is never called, and this method
            // then never binds or shows an ad in the card.
            loaderBuilder.J2(new s80(nativeAdLoadedListener));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to add google native ad listener", ex);
        }

        // Native ad options
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts muted.
        videoOptionsBuilder.startMuted = true;
        // The options are built from the builder after startMuted is set, so they carry the muted
        // setting.
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // The muted video options are wrapped and passed in together with the other native ad
            // settings on this call.
            loaderBuilder.u2(new cy(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), true, 0));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to specify native ad options", ex);
        }

        // This listener is given the card so it can act on that specific card when ad events fire.
        AdLoadedHandler adListener = new AdLoadedHandler(nativeAdCardView, 1);
        try {
            // A failure here only loses the handler given the card. The loaded listener registered
            // earlier is not affected.
            loaderBuilder.b3(new kq(adListener));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to set AdListener.", ex);
        }

        // Declared outside the try so that both the normal and the fallback branch can assign it.
        AdLoader adLoader;
        try {
            // If building fails, an AdLoader wrapped around an empty ru is made instead. This way
            // adLoader is never null and the request below always has an object to call.
            adLoader = new AdLoader(this, loaderBuilder.a(), tq.a);
        } catch (RemoteException ex) {
            // Logged as an error, unlike the warnings above, because without a built loader no ad
            // can load.
            AdLogger.error("Failed to build AdLoader.", ex);
            ru emptyLoader = new ru();
            adLoader = new AdLoader(this, new qu(emptyLoader), tq.a);
        }

        // Each call makes a new loader and sends one request. The loader is not kept after this
        // line, so results arrive only through the listeners set above.
        adLoader.loadAd(CommonUtils.buildAdRequest());
    }

    /**
     * Fills every detail view for one package. Only the size and path lookup can fail partway; a
     * failure there leaves those two views unchanged while the rest still fill in.
     */
    public final void showPackageInfo(PackageManager pm, PackageInfo pkgInfo){
        // The application record supplies the icon, label and target SDK, while pkgInfo supplies
        // the name, version, times and permissions.
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        // loadIcon and loadLabel resolve resources through the PackageManager passed in. loadLabel
        // falls back to the package name when no label is set.
        appIconView.setImageDrawable(appInfo.loadIcon(pm));
        appNameView.setText(appInfo.loadLabel(pm));
        packageNameView.setText(pkgInfo.packageName);
        // versionName can be null. TextView shows null as empty text.
        versionView.setText(pkgInfo.versionName);
        // Only this lookup can throw, so only the size and path views sit inside the try.
        try {
            // Looked up again by name, so this throws if the package disappeared after pkgInfo was
            // read. The error is caught below.
            ApplicationInfo info = pm.getApplicationInfo(pkgInfo.packageName, 0);
            // publicSourceDir is the path of the base APK file that the size below is read from.
            String apkSourcePubDir = info.publicSourceDir;
            // Only the file at publicSourceDir is measured, so split APKs add nothing to the shown
            // size. File.length() returns 0 for a missing or unreadable file, so the view then
            // shows a zero size rather than failing.
            File apk = new File(apkSourcePubDir);
            long apkSize = apk.length();
            // Formatted for the user's locale. For example, 12,345,678 bytes shows as roughly 12
            // MB, with the exact text and units set by the platform.
            sizeView.setText(Formatter.formatShortFileSize(this, apkSize));
            // The path is shown as the raw string from ApplicationInfo.
            pathView.setText(apkSourcePubDir);

        } catch (PackageManager.NameNotFoundException e) {
            // Only a stack trace is printed; no toast appears, and the screen stays open.
            e.printStackTrace();
        }

        // The switch covers levels BASE through S. Any other value, such as a newer level, leaves
        // matchVersion null and the view shows only the number.
        int targetSdk = appInfo.targetSdkVersion;
        // Stays null unless one of the cases below assigns it.
        AndroidVersion matchVersion = null;
        // Some levels reuse a neighbouring level's highlights link, and some links are null where
        // no page is listed.
        switch (targetSdk) {
            // Each case passes, in order, the release names, an about-page link, the level itself,
            // an API-diff link, AppInfoUtils.isSdkAtLeast for that level, a reference link and a
            // highlights link. For level 1, the about, diff and highlights links are null.
            case Build.VERSION_CODES.BASE:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 1.0",
                        },
                        null,
                        Build.VERSION_CODES.BASE,
                        null,
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.BASE),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#BASE",
                        null
                );
                break;
            // This level has an about-page link but no diff or highlights link.
            case Build.VERSION_CODES.BASE_1_1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 1.1",
                        },
                        "https://developer.android.com/about/versions/android-1.1",
                        Build.VERSION_CODES.BASE_1_1,
                        null,
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.BASE_1_1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#BASE_1_1",
                        null
                );
                break;
            // From this level on, every case has an API-diff link, with the level number in its
            // path: 3 here.
            case Build.VERSION_CODES.CUPCAKE:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 1.5",
                        },
                        "https://developer.android.com/about/versions/android-1.5",
                        Build.VERSION_CODES.CUPCAKE,
                        "https://developer.android.com/sdk/api_diff/3/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.CUPCAKE),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#CUPCAKE",
                        "https://developer.android.com/about/versions/android-1.5-highlights"
                );
                break;
            // The level and its diff path agree, as in every case: DONUT with diff path 4.
            case Build.VERSION_CODES.DONUT:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 1.6",
                        },
                        "https://developer.android.com/about/versions/android-1.6",
                        Build.VERSION_CODES.DONUT,
                        "https://developer.android.com/sdk/api_diff/4/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.DONUT),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#DONUT",
                        "https://developer.android.com/about/versions/android-1.6-highlights"
                );
                break;
            // This is the first of three cases that share the same 2.0 highlights link.
            case Build.VERSION_CODES.ECLAIR:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.0",
                        },
                        "https://developer.android.com/about/versions/android-2.0",
                        Build.VERSION_CODES.ECLAIR,
                        "https://developer.android.com/sdk/api_diff/5/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.ECLAIR),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#ECLAIR",
                        "https://developer.android.com/about/versions/android-2.0-highlights"
                );
                break;
            // Reuses the 2.0 highlights link, while its about-page link points to the 2.0.1 page.
            case Build.VERSION_CODES.ECLAIR_0_1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.0.1",
                        },
                        "https://developer.android.com/about/versions/android-2.0.1",
                        Build.VERSION_CODES.ECLAIR_0_1,
                        "https://developer.android.com/sdk/api_diff/6/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.ECLAIR_0_1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#ECLAIR_0_1",
                        "https://developer.android.com/about/versions/android-2.0-highlights"
                );
                break;
            // Also reuses the 2.0 highlights link, while its about-page link points to the 2.1
            // page.
            case Build.VERSION_CODES.ECLAIR_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.1.x",
                        },
                        "https://developer.android.com/about/versions/android-2.1",
                        Build.VERSION_CODES.ECLAIR_MR1,
                        "https://developer.android.com/sdk/api_diff/7/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.ECLAIR_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#ECLAIR_MR1",
                        "https://developer.android.com/about/versions/android-2.0-highlights"
                );
                break;
            // FROYO has its own about and highlights pages.
            case Build.VERSION_CODES.FROYO:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.2.x",
                        },
                        "https://developer.android.com/about/versions/android-2.2",
                        Build.VERSION_CODES.FROYO,
                        "https://developer.android.com/sdk/api_diff/8/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.FROYO),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#FROYO",
                        "https://developer.android.com/about/versions/android-2.2-highlights"
                );
                break;
            // One level can list several release names; they are passed in the order written.
            case Build.VERSION_CODES.GINGERBREAD:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.3.2",
                                "Android 2.3.1",
                                "Android 2.3",
                        },
                        "https://developer.android.com/about/versions/android-2.3",
                        Build.VERSION_CODES.GINGERBREAD,
                        "https://developer.android.com/sdk/api_diff/9/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#GINGERBREAD",
                        "https://developer.android.com/about/versions/android-2.3-highlights"
                );
                break;
            // Reuses the 2.3 highlights link, and its about page is the 2.3.3 one.
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 2.3.4",
                                "Android 2.3.3",
                        },
                        "https://developer.android.com/about/versions/android-2.3.3",
                        Build.VERSION_CODES.GINGERBREAD_MR1,
                        "https://developer.android.com/sdk/api_diff/10/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#GINGERBREAD_MR1",
                        "https://developer.android.com/about/versions/android-2.3-highlights"
                );
                break;
            // HONEYCOMB lists a single 3.0.x name.
            case Build.VERSION_CODES.HONEYCOMB:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 3.0.x",
                        },
                        "https://developer.android.com/about/versions/android-3.0",
                        Build.VERSION_CODES.HONEYCOMB,
                        "https://developer.android.com/sdk/api_diff/11/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#HONEYCOMB",
                        "https://developer.android.com/about/versions/android-3.0-highlights"
                );
                break;
            // Each case builds a new AndroidVersion, so no record is shared between calls to
            // showPackageInfo.
            case Build.VERSION_CODES.HONEYCOMB_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 3.1.x",
                        },
                        "https://developer.android.com/about/versions/android-3.1",
                        Build.VERSION_CODES.HONEYCOMB_MR1,
                        "https://developer.android.com/sdk/api_diff/12/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#HONEYCOMB_MR1",
                        "https://developer.android.com/about/versions/android-3.1-highlights"
                );
                break;
            // Unlike the HONEYCOMB cases around it, this one has a null highlights link.
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 3.2",
                        },
                        "https://developer.android.com/about/versions/android-3.2",
                        Build.VERSION_CODES.HONEYCOMB_MR2,
                        "https://developer.android.com/sdk/api_diff/13/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#HONEYCOMB_MR2",
                        null
                );
                break;
            // Three release names share this level.
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.0",
                                "Android 4.0.1",
                                "Android 4.0.2",
                        },
                        "https://developer.android.com/about/versions/android-4.0",
                        Build.VERSION_CODES.ICE_CREAM_SANDWICH,
                        "https://developer.android.com/sdk/api_diff/14/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#ICE_CREAM_SANDWICH",
                        "https://developer.android.com/about/versions/android-4.0-highlights"
                );
                break;
            // Reuses the 4.0 highlights link.
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.0.3",
                                "Android 4.0.4",
                        },
                        "https://developer.android.com/about/versions/android-4.0.3",
                        Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1,
                        "https://developer.android.com/sdk/api_diff/15/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#ICE_CREAM_SANDWICH_MR1",
                        "https://developer.android.com/about/versions/android-4.0-highlights"
                );
                break;
            // The highlights links for levels 16 and 17 point at sections of one jelly-bean page.
            case Build.VERSION_CODES.JELLY_BEAN:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.1",
                                "Android 4.1.1",
                        },
                        "https://developer.android.com/about/versions/android-4.1",
                        Build.VERSION_CODES.JELLY_BEAN,
                        "https://developer.android.com/sdk/api_diff/16/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#JELLY_BEAN",
                        "https://developer.android.com/about/versions/jelly-bean#android-41"
                );
                break;
            // The highlights link points at the android-42 section of the jelly-bean page.
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.2",
                                "Android 4.2.2",
                        },
                        "https://developer.android.com/about/versions/android-4.2",
                        Build.VERSION_CODES.JELLY_BEAN_MR1,
                        "https://developer.android.com/sdk/api_diff/17/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#JELLY_BEAN_MR1",
                        "https://developer.android.com/about/versions/jelly-bean#android-42"
                );
                break;
            // Its highlights link is the jelly-bean page with no section.
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.3",
                        },
                        "https://developer.android.com/about/versions/android-4.3",
                        Build.VERSION_CODES.JELLY_BEAN_MR2,
                        "https://developer.android.com/sdk/api_diff/18/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#JELLY_BEAN_MR2",
                        "https://developer.android.com/about/versions/jelly-bean"
                );
                break;
            // KITKAT has its own about and highlights pages.
            case Build.VERSION_CODES.KITKAT:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.4",
                        },
                        "https://developer.android.com/about/versions/android-4.4",
                        Build.VERSION_CODES.KITKAT,
                        "https://developer.android.com/sdk/api_diff/19/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.KITKAT),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#KITKAT",
                        "https://developer.android.com/about/versions/kitkat"
                );
                break;
            // The watch level has null about and highlights links, but does have a diff link.
            case Build.VERSION_CODES.KITKAT_WATCH:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 4.4W",
                        },
                        null,
                        Build.VERSION_CODES.KITKAT_WATCH,
                        "https://developer.android.com/sdk/api_diff/20/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.KITKAT_WATCH),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#KITKAT_WATCH",
                        null
                );
                break;
            // LOLLIPOP and LOLLIPOP_MR1 share one highlights link.
            case Build.VERSION_CODES.LOLLIPOP:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 5.0",
                        },
                        "https://developer.android.com/about/versions/android-5.0",
                        Build.VERSION_CODES.LOLLIPOP,
                        "https://developer.android.com/sdk/api_diff/21/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#LOLLIPOP",
                        "https://developer.android.com/about/versions/lollipop"
                );
                break;
            // Reuses the lollipop highlights link used by the case above.
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 5.1",
                        },
                        "https://developer.android.com/about/versions/android-5.1",
                        Build.VERSION_CODES.LOLLIPOP_MR1,
                        "https://developer.android.com/sdk/api_diff/22/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#LOLLIPOP_MR1",
                        "https://developer.android.com/about/versions/lollipop"
                );
                break;
            // From this level the about-page link sits under a release-name path segment.
            case Build.VERSION_CODES.M:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 6.0",
                        },
                        "https://developer.android.com/about/versions/marshmallow/android-6.0",
                        Build.VERSION_CODES.M,
                        "https://developer.android.com/sdk/api_diff/23/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.M),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#M",
                        "https://developer.android.com/about/versions/marshmallow"
                );
                break;
            // N and N_MR1 share the nougat highlights link.
            case Build.VERSION_CODES.N:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 7.0",
                        },
                        "https://developer.android.com/about/versions/nougat/android-7.0",
                        Build.VERSION_CODES.N,
                        "https://developer.android.com/sdk/api_diff/24/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.N),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#N",
                        "https://developer.android.com/about/versions/nougat"
                );
                break;
            // Two release names share this level and reuse the nougat highlights link.
            case Build.VERSION_CODES.N_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 7.1",
                                "Android 7.1.1",
                        },
                        "https://developer.android.com/about/versions/nougat/android-7.1",
                        Build.VERSION_CODES.N_MR1,
                        "https://developer.android.com/sdk/api_diff/25/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.N_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#N_MR1",
                        "https://developer.android.com/about/versions/nougat"
                );
                break;
            // Here the general oreo page is the about link and the 8.0 page is the highlights
            // link, the reverse of the nesting used by N.
            case Build.VERSION_CODES.O:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 8.0",
                        },
                        "https://developer.android.com/about/versions/oreo",
                        Build.VERSION_CODES.O,
                        "https://developer.android.com/sdk/api_diff/26/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.O),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#O",
                        "https://developer.android.com/about/versions/oreo/android-8.0"
                );
                break;
            // For 8.1, the about and highlights links are the same string.
            case Build.VERSION_CODES.O_MR1:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 8.1",
                        },
                        "https://developer.android.com/about/versions/oreo/android-8.1",
                        Build.VERSION_CODES.O_MR1,
                        "https://developer.android.com/sdk/api_diff/27/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.O_MR1),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#O_MR1",
                        "https://developer.android.com/about/versions/oreo/android-8.1"
                );
                break;
            // The same arrangement as O: the general pie page first, and the 9.0 page last.
            case Build.VERSION_CODES.P:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 9",
                        },
                        "https://developer.android.com/about/versions/pie",
                        Build.VERSION_CODES.P,
                        "https://developer.android.com/sdk/api_diff/28/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.P),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#P",
                        "https://developer.android.com/about/versions/pie/android-9.0"
                );
                break;
            // From Q on, the names carry only the major number, and the highlights links point at
            // a features page.
            case Build.VERSION_CODES.Q:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 10",
                        },
                        "https://developer.android.com/about/versions/10",
                        Build.VERSION_CODES.Q,
                        "https://developer.android.com/sdk/api_diff/29/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.Q),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#Q",
                        "https://developer.android.com/about/versions/10/features"
                );
                break;
            // R follows the same pattern as Q.
            case Build.VERSION_CODES.R:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 11",
                        },
                        "https://developer.android.com/about/versions/11",
                        Build.VERSION_CODES.R,
                        "https://developer.android.com/sdk/api_diff/30/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.R),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#R",
                        "https://developer.android.com/about/versions/11/features"
                );
                break;
            // Last listed level. A target of 32 or higher falls to default.
            case Build.VERSION_CODES.S:
                matchVersion = new AndroidVersion(
                        new String[] {
                                "Android 12",
                        },
                        "https://developer.android.com/about/versions/12",
                        Build.VERSION_CODES.S,
                        "https://developer.android.com/sdk/api_diff/31/changes",
                        AppInfoUtils.isSdkAtLeast(Build.VERSION_CODES.S),
                        "https://developer.android.com/reference/android/os/Build.VERSION_CODES#S",
                        "https://developer.android.com/about/versions/12/features"
                );
                break;
            // Leaves matchVersion null, so the plain number is shown.
            default:
                break;
        }

        // With a match, the number is followed by the version's name: a target of 30 shows "30 ("
        // plus matchVersion.name plus ")". Without a match it shows just "30".
        if (matchVersion != null) {
            // String.format uses the default locale, so %d may show localized digits, whereas the
            // else branch below always shows ASCII digits.
            targetSdkView.setText(String.format("%d (%s)", appInfo.targetSdkVersion, matchVersion.name));
        } else {
            // For example, a target of 33 shows just 33.
            targetSdkView.setText(String.valueOf(appInfo.targetSdkVersion));
        }

        // firstInstallTime and lastUpdateTime are milliseconds since the epoch. For a
        // never-updated app the two values are equal.
        installedTimeView.setText(AppInfoUtils.formatDateTime(this, pkgInfo.firstInstallTime));
        // Formatted by the same helper as the install time, so the two read alike.
        lastUpdatedTimeView.setText(AppInfoUtils.formatDateTime(this, pkgInfo.lastUpdateTime));

        // Filled only because onResume asked for GET_PERMISSIONS.
        String[] requestedPermissions = pkgInfo.requestedPermissions;
        // A package that requests no permissions can give either null or an empty array. Both
        // cases show the "none" text.
        if (requestedPermissions != null && requestedPermissions.length != 0) {
            // Collects the sorted names into one newline-separated string.
            StringBuffer permissions = new StringBuffer();
            // Arrays.asList is backed by the array, so the sort below reorders
            // pkgInfo.requestedPermissions itself, not a copy.
            List<String> requestedList = Arrays.asList(pkgInfo.requestedPermissions);
            // Sorted in natural String order, which is case-sensitive: android.permission.CAMERA
            // comes before android.permission.INTERNET.
            Collections.sort(requestedList);
            // Each permission ends with a newline, and trim() then drops the last one. Duplicates,
            // if any, are kept and appear next to each other after sorting.
            for (String p : requestedList) {
                // For example, [INTERNET, CAMERA] builds "CAMERA\nINTERNET\n" after sorting.
                permissions.append(p).append("\n");
            }
            // trim also removes any leading or trailing whitespace, so the example shows as two
            // lines with no blank line after them.
            permissionsView.setText(permissions.toString().trim());
        } else {
            // A null array and an empty array both take this branch and show the same text.
            permissionsView.setText(getString(R.string.common_none));
        }
    }
}
