/*
 * Runs the app's main screen on top of PackageListActivity, deciding at startup whether ads are
 * shown and handling the options menu and the back button. onCreate seeds preferences when the
 * Provisioned flag is unset and reads and decrypts a stored order id. It sets the shared AdConfig
 * flag from that id, then either calls initAds or hides the banner and calls
 * startConnection(false). onBackPressed and several menu actions read that flag and pass it to
 * other screens. The remove-ad menu item is hidden by onBillingReady, which works whether it runs
 * before or after onCreateOptionsMenu because both share removeAdItem and removeAdVisible.
 */
package com.renmebex.appstoreshortcut;

import app.admob.AdDialog;
import app.admob.ButtonAction;

import prefs.PrefUtils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.billing.ActivityCallbacks;
import app.billing.PackageListActivity;

import com.common.findmoreapps.TabbedMoreAppActivity;
import com.common.privacypolicy.PrivacyPolicyActivity;
import com.common.sysinfo.system.apps.FindByPkgnameActivity;
import com.google.android.gms.ads.AdListener;

import builders.AdDialogOptions;

import common.RandomProvider;

import crypto.StringCrypto;

import java.util.ArrayList;

import com.common.ad.AdManager;

import adconfig.AdConfig;

public class MainActivity extends PackageListActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreateOptionsMenu has run; onBillingReady checks it to choose how to hide the
     * item.
     */
    public MenuItem removeAdItem;
    /**
     * Pending visibility for the remove-ad item, stored when billing is ready before the menu
     * exists; null means no choice has been made, so the menu's own setting stays.
     */
    public Boolean removeAdVisible;

    @Override
    public final void onBillingReady() {
        // If the menu is not built yet, the choice is stored and the menu is rebuilt so
        // onCreateOptionsMenu applies it; otherwise the item is hidden directly.
        if (removeAdItem == null) {
            removeAdVisible = false;
            invalidateOptionsMenu();
        } else {
            removeAdItem.setVisible(false);
        }
    }

    @Override
    public final void onBillingError() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK fires the "uninstall" fragment result, which the
        // listener registered in onCreate turns into an ActivityCallbacks onRefresh call.
        if (resultCode == RESULT_OK) {
            getSupportFragmentManager().setFragmentResult("uninstall", null);
        }
    }

    @Override
    public final void onBackPressed() {
        // An open search view takes the back press first, so the activity only closes or shows the
        // quit dialog once search is closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            boolean adsEnabled = AdConfig.isAdsEnabled();
            int code = AdDialog.DEFAULT_INDEX;
            boolean showInterstitial;
            if (adsEnabled) {
                // nextDouble in [0,1) scaled by 100 and truncated gives 0 to 99, and 0 through 15
                // pass, so 16 of 100 outcomes show the dialog; for example, 0.159 becomes 15 and
                // shows it, while 0.16 becomes 16 and finishes.
                RandomProvider.getInstance();
                // Show the quit dialog on roughly 15% of back presses
                showInterstitial = (long) (RandomProvider.random.nextDouble() * 100L) + 0L <= 15L;
            } else {
                showInterstitial = false;
            }
            // With ads disabled, or when the draw fails, back simply finishes the activity.
            if (showInterstitial) {
                AdListener listener = AdManager.createNativeAdListener();
                String adUnitId = getString(R.string.admob_ad_unit_new_quit_native_id);
                AdDialogOptions adBuilder = new AdDialogOptions(MainActivity.this, adUnitId);
                ButtonAction buttonAction = new ButtonAction(false, MainActivity.this, this);
                String positiveLabel = getString(R.string.ad_dialog_review);
                String negativeLabel = getString(R.string.ad_dialog_quit);

                // The button handler, both labels and the native ad listener are set on the
                // options before the AdDialog is constructed from them.
                adBuilder.buttonAction = buttonAction;
                adBuilder.leftButtonText = positiveLabel;
                adBuilder.rightButtonText = negativeLabel;
                adBuilder.adListener = listener;
                AdDialog adDialog = new AdDialog(adBuilder);
                adDialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When Provisioned is unset it is written with commit, so it is stored before the read
        // below, and the span size preference is seeded with 8.
        SharedPreferences prefs = getSharedPreferences("AppData", MODE_PRIVATE);
        if (!prefs.getBoolean("Provisioned", false)) {
            SharedPreferences.Editor editor = getSharedPreferences("AppData", MODE_PRIVATE).edit();
            editor.putBoolean("Provisioned", true);
            editor.commit();

            PrefUtils.putInt(this, "PrefSpanSize", 8);
        }
        SharedPreferences prefs2 = getApplicationContext().getSharedPreferences(
                "AppData", MODE_PRIVATE);
        boolean provisioned = prefs2.getBoolean("Provisioned", false);
        if (provisioned) {
            SharedPreferences prefs3 = getApplicationContext().getSharedPreferences(
                    "AppData", MODE_PRIVATE);
            // Ads stay enabled only when the decrypted order id is empty; if decryption throws,
            // orderId2 keeps its empty default and ads stay on, while any non-empty result turns
            // them off.
            String orderId = prefs3.getString("OrderId", "");
            String orderId2 = "";
            try {
                orderId2 = StringCrypto.decrypt(orderId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean adsEnabled = TextUtils.isEmpty(orderId2);
            // The flag write and the following preload or log call run under the AdConfig class
            // lock, so other code synchronised on that class sees them as one step.
            synchronized (AdConfig.class) {
                AdConfig.adsEnabled = adsEnabled;
                if (adsEnabled) {
                    AdManager.preload(this);
                } else {
                    AdManager.logEvent("launch_hourly");
                }
            }

            // With ads off the banner layout is hidden and startConnection(false) is called;
            // either way onBillingReady then hides the remove-ad item.
            if (AdConfig.isAdsEnabled()) {
                initAds(true);
            } else {
                bannerAdLayout.setVisibility(View.GONE);

                startConnection(false);
            }
            onBillingReady();
        } else {
            startConnection(false);
        }
        if (AdConfig.isAdsEnabled()) {
            AdManager.preload(this);
        }
        // Registered with this activity as lifecycle owner, so results set in onActivityResult
        // reach it while the activity is active.
        getSupportFragmentManager().setFragmentResultListener("uninstall", this, (key, result) -> new ActivityCallbacks(this).onRefresh());

        SharedPreferences sharedPref = getSharedPreferences("AppData", MODE_PRIVATE);
        // UnsubscribeCount counts launches up to 10: while it is below 10, each launch logs
        // "launch" and adds one, so 9 becomes 10 and later launches neither log nor increment.
        int launchCount = sharedPref.getInt("UnsubscribeCount", 0);
        if (launchCount < 10) {
            AdManager.logEvent("launch");

            //Launch count
            SharedPreferences prefs4 = getSharedPreferences("AppData", MODE_PRIVATE);
            SharedPreferences.Editor editor4 = prefs4.edit();
            editor4.putInt("UnsubscribeCount", prefs4.getInt("UnsubscribeCount", 0) + 1);
            editor4.commit();
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
        // this; it is requested with code 1000 only while it is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //check if we have notification permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // Permission is not granted
                // Request for permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);

            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.action_sort) {
            // Guards against showing the same dialog fragment instance twice, which the fragment
            // manager would reject.
            if (!sortDialog.isAdded()) {
                sortDialog.show(getSupportFragmentManager(), sortDialog.getTag());
            }
            return true;
        } else if (itemId == R.id.action_rate_app) {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception anfe) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this,
                            MainActivity.this.getString(R.string.common_web_browser_not_installed),
                            Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        } else if (itemId == R.id.action_remove_ad) {
            launchBillingFlow();
            return true;
        } else if (itemId == R.id.action_privacy_policy) {
            Intent intent2 = new Intent(this, PrivacyPolicyActivity.class);
            intent2.putExtra("ad_enabled", AdConfig.isAdsEnabled());
            intent2.putExtra("banner_ad_unit_id", getString(R.string.admob_ad_unit_privacy_policy_banner_id));
            intent2.putExtra("app", 1002);
            startActivity(intent2);
            return true;
        } else if (itemId == R.id.action_share_app) {
            final String appName = this.getPackageName();
            String subject = this.getString(R.string.common_share_app_title);
            String url = "https://play.google.com/store/apps/details?id=" + appName;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The title and the store link are separated by a blank line and sent through a
            // chooser, so the user picks the receiving app.
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, subject + "\n\n" + url);
            this.startActivity(Intent.createChooser(sendIntent, this.getString(R.string.common_share)));
            return true;
        } else if (itemId == R.id.action_more_apps) {
            String rewardAdUnitId = getString(R.string.admob_ad_unit_more_apps_menu_banner_id);

            Intent intent = new Intent(this, TabbedMoreAppActivity.class);
            intent.putExtra("platform", 1);
            intent.putExtra("ad_enabled", AdConfig.isAdsEnabled());
            intent.putExtra("ad_unit_id", rewardAdUnitId);
            // Six native ad unit ids, each added twice, in general, dev, game order.
            ArrayList<String> nativeAdUnitIds = new ArrayList<>();
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
            nativeAdUnitIds.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
            intent.putStringArrayListExtra("native_ad_unit_id_list", nativeAdUnitIds);

            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_find_by_pkgname) {
            Intent intent = new Intent(this, FindByPkgnameActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        removeAdItem = menu.findItem(R.id.action_remove_ad);
        // Applies the visibility stored by onBillingReady when billing was ready before the menu
        // existed.
        if (removeAdVisible != null) {
            removeAdItem.setVisible(removeAdVisible);
        }
        return true;
    }
}
