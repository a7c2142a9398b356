/*
 * Routes search, swipe-to-refresh and list-loading events from the search view and refresh layout
 * into the owning PackageListActivity. Search text goes straight to the adapter's filter. A
 * refresh runs load on a single background thread and then posts onLoaded to the main looper, so
 * load moves its progress switch onto the UI thread itself while onLoaded already runs there.
 * Showing the search view hides the banner, and closing it shows the banner again.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loading.LoadCallback;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import util.AppUtils;

public final class ActivityCallbacks implements
        MaterialSearchView.OnQueryTextListener,
        SwipeRefreshLayout.OnRefreshListener,
        MaterialSearchView.SearchViewListener,
        LoadCallback {
    public final PackageListActivity activity;

    public ActivityCallbacks(PackageListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSearchViewShown() {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        PackageListActivity appListActivity = activity;
        // A new instance is built for the background job, but it holds nothing except the activity
        // reference, so it acts the same as this one.
        ActivityCallbacks task = new ActivityCallbacks(appListActivity);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        //keep app running seamless while loading the data in the background
        executor.execute(() -> { task.load(); handler.post(task::onLoaded); });
        // shutdown lets the submitted job finish and then ends the thread, so each refresh uses
        // its own short-lived executor.
        executor.shutdown();

        // The pull spinner is cleared at once, before the reload ends; from here the progress view
        // shown by load marks the busy state.
        appListActivity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onQueryTextChange(String query) {
        try {
            // Exceptions thrown while filtering are logged instead of propagating out of the
            // listener.
            activity.adapter.getFilter().filter(query);
        } catch (Exception e) {
            Log.e("MainActivity", "onQueryTextChange: " + e.getMessage());
        }
    }

    @Override
    public void onLoaded() {
        activity.adapter.notifyDataSetChanged();
        AppUtils.showProgress(
                activity.getApplicationContext(),
                activity.mainLayout,
                activity.progressView,
                false
        );
    }

    @Override
    public void load() {
        // load runs on a worker thread, so the progress view switch is posted to the UI thread;
        // the adapter calls below run on the calling thread.
        activity.runOnUiThread(() -> AppUtils.showProgress(activity.getApplicationContext(), activity.mainLayout, activity.progressView, true));
        // The activity's current order is copied first, so reloadItems sees the latest choice even
        // if it changed after the adapter was built.
        activity.adapter.sortFilter = activity.sortOrder;
        activity.adapter.reloadItems();
    }

    @Override
    public void onQueryTextSubmit(String query) {
        try {
            activity.adapter.getFilter().filter(query);
        } catch (Exception e) {
            Log.e("MainActivity", "onQueryTextSubmit: " + e.getMessage());
        }
    }

    @Override
    public void onSearchViewClosed() {
        // Reverses onSearchViewShown so the banner returns once search closes.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
