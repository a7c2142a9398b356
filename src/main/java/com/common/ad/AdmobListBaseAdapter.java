/*
 * An abstract list adapter that subclasses shape through the hooks initialize,
 * getNativeAdLayoutId, getNativeAdUnitId and loadNativeAd. By default these do nothing or return 0
 * or null. Load handlers and filters lock on the adapter object itself when they touch its shared
 * state.
 */
package com.common.ad;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the list adapters that mix rows with native ad views. originalItems holds the full list;
 * adVisibility flags, by list position, which ad slots have an ad. The adapter observes the host
 * activity's lifecycle, so ON_DESTROY reaches the subclass's onDestroy.
 */
public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {
    public final Context context;
    public final LayoutInflater inflater;
    public final FragmentActivity activity;
    /**
     * Positions with no entry read as false from SparseBooleanArray.get.
     */
    public final SparseBooleanArray adVisibility = new SparseBooleanArray();
    public final ArrayList originalItems = new ArrayList();

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. initialize
     * runs inside this constructor, before a subclass's own field initializers, so an override
     * must not rely on them.
     */
    public AdmobListBaseAdapter(Context context) {
        this.context = context;
        this.activity = (FragmentActivity) context;
        this.inflater = LayoutInflater.from(context);
        initialize();
        activity.getLifecycle().addObserver(this);
    }

    public void initialize() {
    }

    public void onCreate() {
    }

    public int getNativeAdLayoutId() {
        return 0;
    }

    public String getNativeAdUnitId(boolean even) {
        return null;
    }

    /** Requests a native ad for the ad view at position; loadCount picks the unit. */
    public void loadNativeAd(int position, int loadCount) {
    }
}
