/*
 * Backs the bottom-sheet menu for one installed package: a header row with the package's icon and
 * label, then six action rows, each bound to a ChooserMenuClickListener. It also runs an
 * interstitial ad. It observes the process lifecycle so a load can start as soon as it is built,
 * and it tracks the current activity through application callbacks so showInterstitial has an
 * activity to show over. showInterstitial either shows the ad with an AdEventListener that holds
 * the pending action, or runs the action at once and starts a new load. launchApp, shareApp and
 * openAppSettings build the system intents for the actions.
 */
package com.common.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.chooser.AdEventListener;
import app.chooser.AdLoadListener;
import app.chooser.ActionItem;
import app.chooser.ChooserMenuClickListener;
import app.chooser.IconItem;
import app.chooser.ListItem;
import app.chooser.PackageItemViewHolder;

import action.PendingAction;

import com.renmebex.appstoreshortcut.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import consent.ConsentManager;

import java.util.ArrayList;

import util.CommonUtils;

public class PackageInfoChooserAdapter extends RecyclerView.Adapter implements
        LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final PackageInfoChooserDialog dialog;
    public final LayoutInflater inflater;
    /**
     * Position 0 always holds the header IconItem and every later position holds an ActionItem;
     * getItemViewType and the view holder code depend on that order.
     */
    public final ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Null means no ad is ready; showInterstitial then runs the action directly.
     */
    public InterstitialAd interstitialAd;
    public final Context context;
    public final PackageManager packageManager;
    public String packageName;
    /**
     * Activity passed to show() for the interstitial; it is cleared only when that same activity
     * is destroyed.
     */
    public Activity currentActivity;


    public PackageInfoChooserAdapter(Context context, String packageName, PackageInfoChooserDialog dialog) {
        this.context = context;
        this.dialog = dialog;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        packageManager = context.getPackageManager();

        // A placeholder header with a null icon and an empty label, so position 0 exists even if
        // the package lookup below fails.
        items.add(0, new IconItem(null, ""));
        // List order, not the leading number, sets the row order on screen: the row built with 6
        // (settings) comes before the row built with 5 (uninstall).
        items.add(new ActionItem(1, R.drawable.ic_launch, context.getString(R.string.pkg_info_chooser_launch)));
        items.add(new ActionItem(2, R.drawable.ic_play_store, context.getString(R.string.pkg_info_chooser_play_store)));
        items.add(new ActionItem(3, R.drawable.ic_share, context.getString(R.string.pkg_info_chooser_share)));
        items.add(new ActionItem(4, R.drawable.ic_app_info, context.getString(R.string.pkg_info_chooser_app_info)));
        items.add(new ActionItem(6, R.drawable.ic_settings, context.getString(R.string.pkg_info_chooser_settings)));
        items.add(new ActionItem(5, R.drawable.ic_uninstall, context.getString(R.string.pkg_info_chooser_uninstall)));

        this.packageName = packageName;
        // If the package is not installed, the exception is only printed and the placeholder
        // header stays.
        try {
            PackageInfo packageInfo=this.packageManager.getPackageInfo(this.packageName, 0);
            items.set(0, new IconItem(packageInfo.applicationInfo.loadIcon(this.packageManager), packageInfo.applicationInfo.loadLabel(this.packageManager).toString()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // подписаться на отслеживание состояния приложения,
        // чтобы грузить заранее
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The sheet opens over a resumed activity, which no callback reports, so it is taken as
        // the current one; later activities are tracked by the callbacks.
        currentActivity = dialog.getActivity();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is an action row; onCreateViewHolder and
        // onBindViewHolder both branch on this value.
        return !(items.get(position) instanceof IconItem)? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        PackageItemViewHolder holder = (PackageItemViewHolder) _holder;
        boolean bIconItem = getItemViewType(position) == 0;
        ListItem packageItem = items.get(position);
        // The header row gets a label and an icon but no click listener; only action rows react to
        // taps.
        holder.titleView.setText(packageItem.label);
        if (bIconItem) {
            IconItem item = (IconItem) packageItem;
            holder.iconView.setImageDrawable(item.icon);
        } else {
            ActionItem item = (ActionItem) packageItem;
            holder.iconView.setImageResource(item.value);
            // Each bind sets a new listener, so a recycled holder always acts for the item it now
            // shows.
            holder.itemView.setOnClickListener(
                    new ChooserMenuClickListener(this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean bTypeIcon = viewType == 0;
        View rootView;
        if (!bTypeIcon) {
            rootView = inflater.inflate(R.layout.package_info_chooser_item, parent, false);
        } else {
            rootView = inflater.inflate(R.layout.package_info_chooser_title_item, parent, false);
        }
        return new PackageItemViewHolder(rootView);
    }

    public void loadInterstitialAd() {
        // The unit id comes from resources; the AdLoadListener receives the result together with
        // this adapter.
        InterstitialAd.load(context,
                context.getString(R.string.admob_ad_unit_unified_full_id),
                CommonUtils.buildAdRequest(),
                new AdLoadListener(this, 0));
    }

    public void launchApp(String packageName) {
        // getLaunchIntentForPackage returns null for a package that has no launcher activity, and
        // a toast is shown in that case.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.toast_package_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    public void shareApp(String packageName) {

        String shareBody = context.getString(R.string.apps_install_app);
        String shareUrl = "https://play.google.com/store/apps/details?id=" + packageName;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + shareUrl);

        // show native dialog
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.common_share)));
    }

    public void openAppSettings(String packageName) {
        // Any failure while starting the settings screen, for instance when no activity handles
        // the intent, ends in a long toast instead of a crash.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            String sScheme = "package";
            // Example: package com.example.app becomes the URI package:com.example.app, which the
            // details screen reads.
            Uri uri = Uri.parse(sScheme + ":" + packageName);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, context.getString(R.string.toast_cannot_show_app_details), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The pending action always runs once on one of two paths: it is handed to the ad's event
     * listener, or it runs right away when no ad is loaded.
     */
    public void showInterstitial(PendingAction callback) {
        // Показываем рекламу при наличии:
        if (this.interstitialAd != null) {

            AdEventListener adFullScreenContentCallback =
                    new AdEventListener(this, callback, 0);
            this.interstitialAd.setFullScreenContentCallback(adFullScreenContentCallback);

            this.interstitialAd.show(currentActivity);
        } else {

            // The action runs before the reload so the user is not kept waiting on an ad request.
            callback.run();

            // возможно, требуется перезагрузить рекламу
            if (ConsentManager.consentIsObtained()) {
                loadInterstitialAd();
            }
        }
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A newly added observer is brought up to the lifecycle's current state, so this runs as
        // soon as the constructor registers the adapter, and a load with consent starts when the
        // sheet opens.
        if (ConsentManager.consentIsObtained()) {
            loadInterstitialAd();
        }
    }

    // ------------------ Desc: ApplicationContext Callback methods ----------
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override
    public void onActivityStarted(Activity activity) { currentActivity = activity; }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A later activity that has already replaced the field is left untouched.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
