/*
 * PendingAction that either opens the adapter's current package (actionId 0) or starts
 * AppInfoActivity for it (any other id).
 */
package app.chooser;

import android.content.Intent;

import action.PendingAction;
import pkgutil.PackageUtils;

import com.common.apps.PackageInfoChooserAdapter;
import com.common.sysinfo.system.apps.AppInfoActivity;

public final class AppInfoLauncher implements PendingAction {
    public final int actionId;
    public final PackageInfoChooserAdapter adapter;

    public AppInfoLauncher(PackageInfoChooserAdapter adapter, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // packageName is read at run time, not at construction, so the action uses whatever
        // package the adapter holds when it fires.
        String packageName = adapter.packageName;
        if (actionId == 0) {
            PackageUtils.openPackage(adapter.context, packageName);
        } else {
            Intent intent = new Intent(adapter.context, AppInfoActivity.class);
            intent.putExtra("pkg_name", packageName);
            adapter.context.startActivity(intent);
        }
    }
}
