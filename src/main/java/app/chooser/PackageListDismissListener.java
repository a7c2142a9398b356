/*
 * On dialog dismissal, resets the ad state of one of two list adapters chosen by kind: 0 casts to
 * PackageListAdapter, and any other value to QuickAppLaunchPackageListAdapter. Each branch nulls
 * the adapter's adView, dismisses its info dialog, then sets up a new ad view.
 */
package app.chooser;

import android.content.DialogInterface;

import com.common.ad.AdmobListBaseAdapter;
import com.common.apps.PackageListAdapter;
import com.common.quickapplaunch.QuickAppLaunchPackageListAdapter;

public final class PackageListDismissListener implements DialogInterface.OnDismissListener {
    public final AdmobListBaseAdapter adapter;
    public final int kind;

    public PackageListDismissListener(AdmobListBaseAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (kind == 0) {
            PackageListAdapter qaAdapter = (PackageListAdapter) adapter;
            // adView is nulled first, so the init call that follows starts with no ad view.
            qaAdapter.adView = null;
            qaAdapter.infoChooserDialog.dismiss();

            qaAdapter.initAdView();
        } else {
            QuickAppLaunchPackageListAdapter qaAdapter = (QuickAppLaunchPackageListAdapter) adapter;
            qaAdapter.adView = null;
            qaAdapter.appInfoDialog.dismiss();

            qaAdapter.loadAdView();
        }
    }
}
