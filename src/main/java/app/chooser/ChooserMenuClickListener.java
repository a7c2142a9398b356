/*
 * Handles a tap on one chooser menu entry: it dismisses the chooser dialog, then acts on the
 * adapter's current package according to the entry's actionId. Ids 1, 2, 3, 4 and 6 act at once
 * when ads are disabled; otherwise they wrap the same work in a PendingAction passed to
 * showInterstitial. Id 5 starts an uninstall through the dialog's result launcher with no ad step
 * and refuses the app's own package. Any other id only dismisses the dialog.
 */
package app.chooser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import adconfig.AdConfig;
import pkgutil.PackageUtils;

import com.renmebex.appstoreshortcut.R;
import com.common.apps.PackageInfoChooserAdapter;
import com.common.apps.PackageInfoChooserDialog;
import com.common.sysinfo.system.apps.AppInfoActivity;

public final class ChooserMenuClickListener implements View.OnClickListener {
    public final PackageInfoChooserAdapter adapter;
    public final ActionItem item;


    public ChooserMenuClickListener(PackageInfoChooserAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is kept in a local because the uninstall branch uses its launcher after
        // dismissal.
        final PackageInfoChooserDialog dialog = adapter.dialog;
        dialog.dismiss();

        // With ads enabled, the action runs only after the interstitial is done
        if (item.actionId == 1) {
            if (! AdConfig.isAdsEnabled()) {
                adapter.launchApp(adapter.packageName);
            } else {
                adapter.showInterstitial(new PackageActionDispatcher(adapter,0));
            }
        } else if (item.actionId == 2) {
            if (! AdConfig.isAdsEnabled()) {
                PackageUtils.openPackage(adapter.context, adapter.packageName);
            } else {
                adapter.showInterstitial(new AppInfoLauncher(adapter,0));
            }
        } else if (item.actionId == 3) {
            if (! AdConfig.isAdsEnabled()) {
                adapter.shareApp(adapter.packageName);
            } else {
                adapter.showInterstitial(new PackageActionDispatcher(adapter,1));
            }
        } else if (item.actionId == 4) {
            if (! AdConfig.isAdsEnabled()) {
                String pkg = adapter.packageName;
                Context context = adapter.context;
                Intent intent = new Intent(context, AppInfoActivity.class);
                intent.putExtra("pkg_name", pkg);
                context.startActivity(intent);
            } else {
                adapter.showInterstitial(new AppInfoLauncher(adapter,1));
            }
        } else if (item.actionId == 5) {
            String pkg = adapter.packageName;
            // Comparing with the app's own package name stops the app from uninstalling itself; a
            // toast is shown instead.
            if (pkg.equals(adapter.context.getPackageName())) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.toast_app_cannot_uninstall), Toast.LENGTH_SHORT).show();
                // self package
            } else {
                Uri packageUri = Uri.fromParts("package", pkg, null);
                Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
                // EXTRA_RETURN_RESULT asks for the uninstall outcome to be returned to the
                // launcher's result callback.
                uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                dialog.launcher.launch(uninstallIntent);
            }
        } else if (item.actionId == 6) {
            if (! AdConfig.isAdsEnabled()) {
                adapter.openAppSettings(adapter.packageName);
            } else {
                adapter.showInterstitial(new PackageActionDispatcher(adapter,2));
            }
        }
    }
}
