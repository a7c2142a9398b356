/*
 * Shows installed apps as an icon grid whose column count is read from SpanSizePrefs, with search,
 * pull-to-refresh, a sort chooser and a banner ad. onCreate builds the adapter and sort dialog
 * before wiring any views. It then loads the package list on a single background thread and posts
 * the loader's completion back to the main looper. Choosing a sort entry reaches onItemClick,
 * which stores the new order in both the activity and the adapter and reloads the list the same
 * way. The column-count screen is started through spanSizeLauncher. The search, refresh and
 * uninstall-result listeners, like the launcher's result callback, are each a new
 * LauncherActivityHandler bound to this activity.
 */
package com.common.quickapplaunch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.AdBaseActivity;

import com.renmebex.appstoreshortcut.R;
import com.common.packages.sort.PackageSortChooserDialog;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import adconfig.AdConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import launcher.ui.LauncherActivityHandler;

import packagelist.SortOrder;

import prefs.SpanSizePrefs;

import task.PackageListLoader;

import util.CommonUtils;

public class QuickAppLaunchActivity extends AdBaseActivity implements AdapterView.OnItemClickListener {
    public static final int defaultIndex = 0;

    public View mainLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View progressView;
    public MaterialSearchView searchView;
    public View searchOverlay;

    public QuickAppLaunchPackageListAdapter adapter;
    public PackageSortChooserDialog sortDialog;
    /**
     * Kept equal to adapter.sortOrder; change it only through setSortOrder.
     */
    public SortOrder sortOrder;

    public final ActivityResultLauncher<Intent> spanSizeLauncher;

    public QuickAppLaunchActivity() {
        super();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The launcher is registered in the constructor because the Activity Result API requires
        // registration before the activity reaches STARTED; results go to a
        // LauncherActivityHandler for this activity.
        spanSizeLauncher = registerForActivityResult(contract, new LauncherActivityHandler(this));
    }

    @Override
    public final void initToolbar() {
        setupActionBar();
        setToolbarTitle(getString(R.string.apps_in_grid));
    }

    /**
     * Writes both copies so the activity and the adapter never disagree; the adapter's
     * reloadPackages reads its own sortOrder field.
     */
    public final void setSortOrder(SortOrder newSortOrder) {
        sortOrder = newSortOrder;
        adapter.sortOrder = newSortOrder;
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open search; only a back press with search closed finishes the
        // activity.
        if (searchView.isSearchOpen())
            searchView.closeSearch();
        else
            finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_app_launch);

        sortDialog = new PackageSortChooserDialog(this, getString(R.string.admob_ad_unit_qal_sort_dialog_banner_id));
        adapter = new QuickAppLaunchPackageListAdapter(this);
        // Must follow the adapter's construction, because setSortOrder writes adapter.sortOrder
        // and would throw on a null adapter.
        setSortOrder(SortOrder.AppNameAscending);

        // Setup the toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Setup search view.
        searchView = (MaterialSearchView) findViewById(R.id.search_view);
        searchView.setVoiceSearch(false);
        searchView.setEllipsize(true);
        // The query and open/close events of the search view are handled by two separate
        // LauncherActivityHandler instances.
        searchView.setOnQueryTextListener(new LauncherActivityHandler(this));
        searchView.setOnSearchViewListener(new LauncherActivityHandler(this));
        searchOverlay = findViewById(R.id.search_overlay);

        // Setup the main content.
        mainLayout = (View) findViewById(R.id.main_layout);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.package_list_recycler_view);

        // Set swipeRefresh listener.
        swipeRefresh.setOnRefreshListener(new LauncherActivityHandler(this));

        // Setup the recycler view's layout & adapter.
        recyclerView.setHasFixedSize(true);

        // This layout manager is replaced in the loading block below, which reads the span size
        // again and installs a new GridLayoutManager.
        int spanCount = SpanSizePrefs.getSpanSize(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        progressView = (View) findViewById(R.id.progress_view);

        // Setup the initial UI.
        initToolbar();

        // Load the content.
        {
            int sc = SpanSizePrefs.getSpanSize(this);
            GridLayoutManager lm = new GridLayoutManager(this, sc);
            recyclerView.setLayoutManager(lm);

            // The loader gets this activity and the current span count.
            PackageListLoader loader = new PackageListLoader((Object) this, sc);
            ExecutorService ex = Executors.newSingleThreadExecutor();
            Handler h = new Handler(Looper.getMainLooper());

            // load runs off the main thread, and onLoaded is posted to the main looper so its UI
            // work runs on the UI thread. Calling shutdown right after execute lets the queued
            // task finish, then ends the thread.
            ex.execute(() -> { loader.load(); h.post(loader::onLoaded); });
            ex.shutdown();
        }

        setupBannerAd(getString(R.string.admob_ad_unit_qal_banner_id));

        // Results sent under the key "uninstall" are delivered only while this activity's
        // lifecycle is active.
        getSupportFragmentManager().setFragmentResultListener("uninstall", this, new LauncherActivityHandler(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_quick_app_launch, menu);

        MenuItem item = (MenuItem) menu.findItem(R.id.action_search);
        // searchView is already set because onCreate runs before the options menu is created.
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_change_span_size:
                Intent intent = new Intent(QuickAppLaunchActivity.this, SpanSizeUpdateActivity.class);
                spanSizeLauncher.launch(intent);
                return true;

            case R.id.action_sort:
                // Showing a dialog fragment that is already added would throw, so a second tap
                // while it is open does nothing.
                if (!sortDialog.isAdded())
                    sortDialog.show(getSupportFragmentManager(), sortDialog.getTag());

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The ad switch here comes from AdConfig, not from an Intent extra.
        if (AdConfig.isAdsEnabled()) {
            loadBannerAd(CommonUtils.buildAdRequest());
        } else
            bannerAdLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        sortDialog.dismiss();

        boolean ok = true;
        SortOrder nextSortOrder = sortOrder;

        // Positions 0 to 7 map in order to the eight sort orders; for example, position 5 gives
        // ApkSizeDescending. Any other position sets ok to false, so the current order is kept.
        if (position == 0)
            nextSortOrder = SortOrder.AppNameAscending;
        else if (position == 1)
            nextSortOrder = SortOrder.AppNameDescending;
        else if (position == 2)
            nextSortOrder = SortOrder.PackageNameAscending;
        else if (position == 3)
            nextSortOrder = SortOrder.PackageNameDescending;
        else if (position == 4)
            nextSortOrder = SortOrder.ApkSizeAscending;
        else if (position == 5)
            nextSortOrder = SortOrder.ApkSizeDescending;
        else if (position == 6)
            nextSortOrder = SortOrder.InstallDateAscending;
        else if (position == 7)
            nextSortOrder = SortOrder.InstallDateDescending;
        else
            ok = false;

        // The list below is reloaded even when ok is false, re-reading the span size in case it
        // has changed since onCreate.
        if (ok)
            setSortOrder(nextSortOrder);

        // Reload the content.
        {
            int sc = SpanSizePrefs.getSpanSize(this);
            GridLayoutManager lm = new GridLayoutManager(this, sc);
            recyclerView.setLayoutManager(lm);

            PackageListLoader loader = new PackageListLoader((Object) this, sc);
            ExecutorService ex = Executors.newSingleThreadExecutor();
            Handler h = new Handler(Looper.getMainLooper());

            ex.execute(() -> { loader.load(); h.post(loader::onLoaded); });
            ex.shutdown();
        }
    }
}
