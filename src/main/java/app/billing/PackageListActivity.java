/*
 * Base activity that shows the installed-package list with search, swipe refresh, a sort chooser
 * dialog and banner ads. onCreate wires the views and registers separate ActivityCallbacks
 * instances as listeners. It then loads the list on a single background thread and posts the
 * finishing step to the main looper. Sort dialog clicks repeat that same load. The sort order is
 * held both here and in the adapter, and setSortOrder keeps the two in step, so the adapter must
 * exist before setSortOrder is called.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;
import com.common.apps.PackageListAdapter;
import com.common.packages.sort.PackageSortChooserDialog;
import com.common.quickapplaunch.QuickAppLaunchActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import packagelist.SortOrder;

import util.CommonUtils;

import adconfig.AdConfig;

/**
 * Activity for showing application list
 */
public abstract class PackageListActivity extends BillingActivity
        implements AdapterView.OnItemClickListener {
    /**
     * Main content layout
     */
    public View mainLayout;
    /**
     * Progress view of this application
     */
    public View progressView;
    /**
     * List of application(s) installed
     */
    public PackageListAdapter adapter;
    /**
     * List view which shows the list of application
     */
    public RecyclerView recyclerView;
    /**
     * Search view
     */
    public MaterialSearchView searchView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PackageSortChooserDialog sortDialog;

    /**
     * Read by ActivityCallbacks.load, which copies it into the adapter before each reload.
     */
    public SortOrder sortOrder;

    /**
     * Setter of Sort order
     * @param sortOrder new sort order
     */
    public final void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
        // Writing the adapter as well means the next reload uses the new order. This throws if
        // called before onCreate has created the adapter.
        adapter.sortFilter = sortOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String sortDialogAdId = getString(R.string.admob_ad_unit_apps_sort_dialog_banner_id);
        sortDialog = new PackageSortChooserDialog(this, sortDialogAdId);

        // The cast throws ClassCastException unless this instance is a MainActivity; all the setup
        // below goes through that reference.
        MainActivity a = (MainActivity) this;
        adapter = new PackageListAdapter(a);
        // The default order is set only after the adapter exists, because setSortOrder writes into
        // it.
        setSortOrder(SortOrder.AppNameAscending);

        a.setSupportActionBar(a.findViewById(R.id.toolbar));
        a.searchView = a.findViewById(R.id.search_view);

        a.searchView.setVoiceSearch(false); //or true
        a.searchView.setEllipsize(true);
        // Each listener role gets its own ActivityCallbacks instance; they hold no state beyond
        // the activity, so they behave alike.
        a.searchView.setOnQueryTextListener(new ActivityCallbacks(a));

        a.searchView.setOnSearchViewListener(new ActivityCallbacks(a));

        a.mainLayout = a.findViewById(R.id.main_layout);
        a.swipeRefreshLayout = a.findViewById(R.id.swipe_refresh_layout);
        a.recyclerView = a.findViewById(R.id.package_list_recycler_view);
        a.swipeRefreshLayout.setOnRefreshListener(new ActivityCallbacks(a));
        DividerItemDecoration ithDecoration = new DividerItemDecoration(a, DividerItemDecoration.VERTICAL);
        ithDecoration.setDrawable(ContextCompat.getDrawable(a, R.drawable.divider));
        a.recyclerView.addItemDecoration(ithDecoration);

        a.recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(a);
        manager.setOrientation(RecyclerView.VERTICAL);
        a.recyclerView.setLayoutManager(manager);

        a.recyclerView.setItemAnimator(new DefaultItemAnimator());
        a.recyclerView.setAdapter(a.adapter);

        // load and onLoaded pass progressView and mainLayout to AppUtils.showProgress, so both
        // must be assigned before the background load below starts.
        a.progressView = a.findViewById(R.id.progress_view);

        FloatingActionButton fab = a.findViewById(R.id.fab);
        fab.setOnClickListener(v -> a.startActivity(new Intent(a, QuickAppLaunchActivity.class)));

        // Initial load: load runs on the worker thread, then onLoaded is posted to the main looper
        // to refresh the adapter and hide the progress view.
        ActivityCallbacks loadApps = new ActivityCallbacks(this);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        //keep app running seamless while loading the data in the background
        executor.execute(() -> { loadApps.load(); handler.post(loadApps::onLoaded); });
        // shutdown lets the queued load finish; the executor is never reused after this.
        executor.shutdown();

        // Admob Banner
        setupBannerAd(a.getString(R.string.admob_ad_unit_new_banner_id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // searchView is assigned in onCreate, which runs before the options menu is created.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Positions 0 to 7 follow the dialog's list order; for example, position 5 selects
        // ApkSizeDescending. Any other position leaves order null, which keeps the current order
        // but still reloads the list.
        SortOrder order = null;
        // The dialog is dismissed first, so it closes for every position, including ones that
        // match no order.
        sortDialog.dismiss();

        if ( position == 0 )
            order = SortOrder.AppNameAscending;
        else if ( position == 1 )
            order = SortOrder.AppNameDescending;
        else if ( position == 2 )
            order = SortOrder.PackageNameAscending;
        else if ( position == 3 )
            order = SortOrder.PackageNameDescending;
        else if ( position == 4 )
            order = SortOrder.ApkSizeAscending;
        else if ( position == 5 )
            order = SortOrder.ApkSizeDescending;
        else if ( position == 6 )
            order = SortOrder.InstallDateAscending;
        else if ( position == 7 )
            order = SortOrder.InstallDateDescending;

        if(order != null){
            setSortOrder(order);
        }

        // Reloads with the chosen order using the same worker-then-main-looper pattern as
        // onCreate.
        ActivityCallbacks loadApps = new ActivityCallbacks(this);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        //keep app running seamless while loading the data in the background
        executor.execute(() -> { loadApps.load(); handler.post(loadApps::onLoaded); });
        executor.shutdown();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A banner is requested on every resume while ads are enabled; otherwise no request is
        // made and adView is hidden.
        if(AdConfig.isAdsEnabled()){
            loadBannerAd(CommonUtils.buildAdRequest());
        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
