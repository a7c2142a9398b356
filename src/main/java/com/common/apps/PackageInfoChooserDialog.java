/*
 * Bottom sheet that lists the actions for one package above a banner ad. onAttach stores the
 * context. onCreate restores the package name and banner unit id after a recreation and registers
 * the result launcher. onCreateView inflates the layout, builds a new adapter, which registers
 * itself on the process lifecycle and the application callbacks, sets up the list, and, with
 * consent, either moves the shared banner passed by the caller into the ad container or creates
 * and loads a new banner. onDestroyView removes both of the adapter's registrations.
 */
package com.common.apps;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chooser.AdLoadedHandler;

import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import consent.ConsentManager;

import util.CommonUtils;

public class PackageInfoChooserDialog extends BottomSheetDialogFragment {

    public String packageName;
    public RecyclerView recyclerView;
    public PackageInfoChooserAdapter adapter;
    public AdView adView;
    public String bannerAdUnitId;
    /**
     * Supplied by the caller and possibly shown before in another container, so it is moved rather
     * than rebuilt; it is not saved, so it is null after a recreation.
     */
    public AdView bannerAdView;
    public View rootView;
    public FrameLayout adContainer;
    /**
     * Set in onAttach and used both to build the adapter and to unregister it in onDestroyView.
     */
    public Context context;
    public ActivityResultLauncher<Intent> launcher;

    public PackageInfoChooserDialog(String packageName, String bannerAdUnitId, AdView bannerAdView) {
        this.packageName = packageName;
        this.bannerAdUnitId = bannerAdUnitId;
        this.bannerAdView = bannerAdView;
    }

    /**
     * Used when the framework recreates the fragment; the string fields are then filled in
     * onCreate from the saved state.
     */
    public PackageInfoChooserDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the values given to the constructor are kept.
        if (savedInstanceState != null) {
            packageName = savedInstanceState.getString("PKG_NAME");
            bannerAdUnitId = savedInstanceState.getString("BANNER_AD_UNIT_ID");
        }

        // регистрация получателя результата до создания фрагмента
        // The result reaches MainActivity.onActivityResult, which posts the "uninstall" fragment result.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_package_info_chooser_dialog,
                container,
                false);
        // A new adapter is made on each view creation, and its constructor registers observers
        // that onDestroyView must remove.
        adapter = new PackageInfoChooserAdapter(context, this.packageName, this);

        adContainer = rootView.findViewById(R.id.ad_container);

        //recycler view for custom dialog
        recyclerView = rootView.findViewById(R.id.package_info_chooser_recycler_view);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(itemDecorator);
        // The list always holds the same seven rows, so its size never depends on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        if (ConsentManager.consentIsObtained()) {

            if (bannerAdView != null) {
                // A view can have only one parent, and addView on a view that still has one
                // throws, so the banner is detached first and the old container is emptied.
                if (bannerAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) bannerAdView.getParent();
                    parent.removeView(bannerAdView);
                    parent.removeAllViews();
                }

                adContainer.addView(bannerAdView);

            } else {

                // Used when no shared banner was passed, for example after a recreation; the
                // banner is created and loaded here with the saved unit id.
                adView = new AdView(getContext());

                adView.setAdUnitId(bannerAdUnitId);
                adContainer.addView(adView);

                // The banner size is computed from the host activity before the request is sent.
                AdSize adSize = CommonUtils.getAdSize(getActivity());
                adView.setAdSize(adSize);
                adView.setAdListener(new AdLoadedHandler(this, 0));
                adView.loadAd(CommonUtils.buildAdRequest());
            }
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreate.
        outState.putString("PKG_NAME", packageName);
        outState.putString("BANNER_AD_UNIT_ID", bannerAdUnitId);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registrations in the adapter's constructor, and it must run for each
        // view because each onCreateView builds a new adapter.
        super.onDestroyView();
        // The adapter made in onCreateView is let go, so closed sheets are not kept alive.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(adapter);
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach the fragment is attached, so getContext returns the host's context.
        this.context = getContext();
    }
}
