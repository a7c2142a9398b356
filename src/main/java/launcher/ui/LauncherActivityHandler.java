/*
 * Reacts to launcher screen events. A fragment result, an OK span-size result and a
 * pull-to-refresh each put a new grid layout on the activity's list and reload the package list.
 * Search open and close show and hide an overlay, and query text filters the adapter. Each reload
 * runs PackageListLoader.load on a new single-thread executor and then posts onLoaded to the main
 * looper, so the load runs off the UI thread and the result is applied on it.
 */
package launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.quickapplaunch.QuickAppLaunchActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.SpanSizePrefs;

import task.PackageListLoader;

public final class LauncherActivityHandler implements ActivityResultCallback<ActivityResult>, MaterialSearchView.SearchViewListener, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, MaterialSearchView.OnQueryTextListener {
    public final QuickAppLaunchActivity activity;

    public LauncherActivityHandler(QuickAppLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String controllerId, Bundle bundle) {
        // The column count comes from the stored span. The layout manager is replaced before
        // loading, so the old items are shown in the new column count until onLoaded runs.
        int spanSize = SpanSizePrefs.getSpanSize(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanSize);
        activity.recyclerView.setLayoutManager(gridLayoutManager);

        PackageListLoader adapterController = new PackageListLoader((Object) activity, spanSize);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // The loader receives the same span as the grid, so the cells it builds match the columns.
        executor.execute(() -> { adapterController.load(); mainThreadHandler.post(adapterController::onLoaded); });
        // shutdown lets the queued load finish and then stops the thread, so each reload leaves no
        // idle executor behind.
        executor.shutdown();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ActivityResult resultActivityResult = result;
        // Cancelled results leave the grid and list unchanged.
        if (resultActivityResult.getResultCode() == Activity.RESULT_OK) {
            int defaultSpanSize = SpanSizePrefs.getSpanSize(activity);
            // "span_size" is the extra SpanSizeClickListener puts on its OK result. If the extra
            // is missing, the stored span is used.
            int spanSize = resultActivityResult.getData().getIntExtra("span_size", defaultSpanSize);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanSize);
            activity.recyclerView.setLayoutManager(gridLayoutManager);

            PackageListLoader adapterController = new PackageListLoader((Object) activity, spanSize);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            executor.execute(() -> { adapterController.load(); mainThreadHandler.post(adapterController::onLoaded); });
            executor.shutdown();
        }
    }

    @Override
    public void onSearchViewClosed() {
        int value = QuickAppLaunchActivity.defaultIndex;
        // Hiding the overlay when search closes lets the list receive touches again.
        activity.searchOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onSearchViewShown() {
        int value = QuickAppLaunchActivity.defaultIndex;
        activity.searchOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        int spanSize = SpanSizePrefs.getSpanSize(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanSize);
        activity.recyclerView.setLayoutManager(gridLayoutManager);

        PackageListLoader adapterController = new PackageListLoader((Object) activity, spanSize);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> { adapterController.load(); mainThreadHandler.post(adapterController::onLoaded); });
        executor.shutdown();

        // The spinner is cleared right after the reload is queued, not when it finishes.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryTextSubmit(String query) {
        try {
            // Each submit or text change filters the current adapter. A failure, such as an
            // adapter not yet set, is only logged.
            activity.adapter.getFilter().filter(query);
        } catch (Exception exception) {
            Log.e("QuickAppLaunchActivity", "onQueryTextSubmit: " + exception.getMessage());
        }
    }

    @Override
    public void onQueryTextChange(String newQuery) {
        try {
            activity.adapter.getFilter().filter(newQuery);
        } catch (Exception exception) {
            Log.e("QuickAppLaunchActivity", "onQueryTextChange: " + exception.getMessage());
        }
    }
}
