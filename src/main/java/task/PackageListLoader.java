/*
 * Sets a shared static icon size before reloading, so reloadPackages can use it. onLoaded must run
 * only after load has finished.
 */
package task;

import android.util.DisplayMetrics;
import android.view.View;

import com.common.quickapplaunch.QuickAppLaunchActivity;
import com.common.quickapplaunch.QuickAppLaunchPackageListBaseAdapter;

import loading.LoadCallback;

/**
 * Grid load for a span count: off the UI thread it sizes the icons for that many columns and
 * reloads the packages; back on the UI thread it shows the grid and hides the progress view.
 */
public class PackageListLoader implements LoadCallback {
    public final QuickAppLaunchActivity activity;
    public final int spanSize;

    /**
     * Takes an Object but casts it at once, so anything other than a QuickAppLaunchActivity throws
     * ClassCastException here.
     */
    public PackageListLoader(Object activity, int spanSize) {
        this.activity = (QuickAppLaunchActivity) activity;
        this.spanSize = spanSize;
    }

    @Override
    public void load() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Icon edge = screen width / span - 8dp, as in the column-count preview.
        QuickAppLaunchPackageListBaseAdapter.cachedDensity = (float) dm.widthPixels / spanSize - 8f * dm.density;
        activity.adapter.reloadPackages();
    }

    @Override
    public void onLoaded() {
        activity.adapter.notifyDataSetChanged();
        activity.progressView.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);
    }
}
