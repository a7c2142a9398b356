/*
 * PendingAction that runs an adapter action on the adapter's current package: 0 launches it, 1
 * shares it, and any other id opens its settings.
 */
package app.chooser;

import action.PendingAction;

import com.common.apps.PackageInfoChooserAdapter;

public final class PackageActionDispatcher implements PendingAction {
    public final int actionId;
    public final PackageInfoChooserAdapter adapter2;

    public PackageActionDispatcher(PackageInfoChooserAdapter adapter, int actionId) {
        this.actionId = actionId;
        adapter2 = adapter;
    }

    @Override
    public final void run() {
        // Any id other than 0 or 1 goes to the settings branch.
        if (actionId == 0) {
            adapter2.launchApp(adapter2.packageName);
        } else if (actionId == 1) {
            adapter2.shareApp(adapter2.packageName);
        } else {
            adapter2.openAppSettings(adapter2.packageName);
        }
    }
}
