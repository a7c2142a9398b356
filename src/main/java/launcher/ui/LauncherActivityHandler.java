package launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.k_2;
import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.quickapplaunch.QuickAppLaunchActivity;

import common.ObjectIntPair;

import grid.GridUtils;

import refresh.RefreshListener;

import search.QueryTextListener;
import search.SearchViewListener;

/**
 * Routes the launcher's UI callbacks (activity result, search view, pull-to-refresh, query text)
 * to the one QuickAppLaunchActivity passed in.
 */
public final class LauncherActivityHandler implements c_2, SearchViewListener, RefreshListener, w0_2, QueryTextListener {
    public final QuickAppLaunchActivity activity;

    public LauncherActivityHandler(QuickAppLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void o(Bundle bundle, String controllerId) {
        // The span count is read again on every call. A new layout manager is set before the
        // background task is queued, so the grid and the task use the same span.
        int spanSize = GridUtils.getSpanSize(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanSize);
        activity.recyclerView.setLayoutManager(gridLayoutManager);

        ObjectIntPair adapterController = new ObjectIntPair((Object) activity, spanSize);

        // Each call creates its own single-thread executor. The task gets the activity, the span
        // and a main-looper Handler.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        executor.execute(new k_2(adapterController, mainThreadHandler, 16));
    }

    @Override
    public void e(Object result) {
        // Only an OK result rebuilds the grid. Any other result code leaves the current layout as
        // it is.
        androidx.activity.result.b_2 resultActivityResult = (androidx.activity.result.b_2) result;
        if (resultActivityResult.v == Activity.RESULT_OK) {
            int defaultSpanSize = GridUtils.getSpanSize(activity);
            // "span_size" is the extra SpanSizeClickListener puts on its OK result. If the extra
            // is missing, the span from GridUtils is used.
            int spanSize = resultActivityResult.w.getIntExtra("span_size", defaultSpanSize);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(spanSize);
            activity.recyclerView.setLayoutManager(gridLayoutManager);

            ObjectIntPair adapterController = new ObjectIntPair((Object) activity, spanSize);

            Executor executor = Executors.newSingleThreadExecutor();
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            executor.execute(new k_2(adapterController, mainThreadHandler, 16));
        }
    }

    @Override
    public void onSearchViewClosed() {
        int value = QuickAppLaunchActivity.defaultIndex;
        activity.searchOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onSearchViewShown() {
        int value = QuickAppLaunchActivity.defaultIndex;
        activity.searchOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        int spanSize = GridUtils.getSpanSize(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanSize);
        activity.recyclerView.setLayoutManager(gridLayoutManager);

        ObjectIntPair adapterController = new ObjectIntPair((Object) activity, spanSize);

        Executor executor = Executors.newSingleThreadExecutor();
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        executor.execute(new k_2(adapterController, mainThreadHandler, 16));

        // The refresh spinner is cleared as soon as the task is queued, not when the task
        // finishes.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryTextSubmit(String query) {
        try {
            // Filter errors are only logged, so a failing filter does not break typing or
            // submitting.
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
