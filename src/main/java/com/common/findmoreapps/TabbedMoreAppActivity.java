/*
 * Builds a tabbed screen from intent extras: a platform code, an ads switch, a banner unit id and
 * a flat list of native unit ids. onCreate makes one fragment per AppCategory and hands them to a
 * pager. Each TabFragment reads its settings back from the host activity's public fields, so those
 * fields must be set before the pager creates fragments. The banner is always built, and onResume
 * either loads it or hides its container.
 */
package com.common.findmoreapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.AdBaseActivity;

import com.common.findmoreapps.apps.DevAppAdapter;
import com.common.findmoreapps.apps.GameAppAdapter;
import com.common.findmoreapps.apps.GeneralAppAdapter;
import com.google.android.material.tabs.TabLayout;
import com.renmebex.appstoreshortcut.R;

import java.util.ArrayList;
import java.util.List;

import app.shortcut.AppCategory;
import app.shortcut.TabPagerAdapter;

import util.CommonUtils;

/**
 * "More apps": one tab per AppCategory, each listing the catalog entries of that category, and a
 * banner when the caller enables ads.
 */
public class TabbedMoreAppActivity extends AdBaseActivity {

    public int platform;

    public boolean adEnabled;

    public String bannerAdUnitId;

    // Two native units per tab (even and odd slots), in AppCategory order.
    public ArrayList<String> nativeAdUnitIds;

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public TabPagerAdapter tabPagerAdapter;

    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbed_more_app);

        Intent intent = getIntent();
        // A missing platform extra gives 1 and a missing ad_enabled gives false, so ads stay off
        // unless the caller asks for them. Missing unit id extras come back as null.
        platform = intent.getIntExtra("platform", 1);
        adEnabled = intent.getBooleanExtra("ad_enabled", false);
        bannerAdUnitId = intent.getStringExtra("ad_unit_id");
        nativeAdUnitIds = intent.getStringArrayListExtra("native_ad_unit_id_list");

        // The tab index stored in the arguments is the category's ordinal. TabFragment uses it to
        // pick both the unit pair and the adapter class.
        for (AppCategory category : AppCategory.values()) {
            Bundle args = new Bundle();
            args.putInt("tab", category.ordinal());
            Fragment fragment = new TabFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state.
        tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, true, fragments);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        setupActionBar();
        setToolbarTitle(getString(R.string.title_more_apps));
        setupBannerAd(bannerAdUnitId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen requests a new banner.
        if (adEnabled)
            loadBannerAd(CommonUtils.buildAdRequest());
        else
            bannerAdLayout.setVisibility(View.GONE);
    }

    /**
     * One tab: a list of its category's apps through the matching MoreAppAdapter subclass.
     */
    public static class TabFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TabbedMoreAppActivity a = (TabbedMoreAppActivity) requireActivity();
            int tab = requireArguments().getInt("tab");
            // Units are paired by tab: tab 1 reads indexes 2 and 3. The list needs two entries per
            // category, or get throws IndexOutOfBoundsException; a missing list throws
            // NullPointerException.
            String even = a.nativeAdUnitIds.get(2 * tab), odd = a.nativeAdUnitIds.get(2 * tab + 1);
            RecyclerView list = new RecyclerView(a);
            list.setLayoutManager(new LinearLayoutManager(a));
            // Ordinal 0 gets GeneralAppAdapter, 1 gets DevAppAdapter, and every other value gets
            // GameAppAdapter.
            list.setAdapter(tab == 0 ? new GeneralAppAdapter(a, a.platform, a.adEnabled, even, odd)
                    : tab == 1 ? new DevAppAdapter(a, a.platform, a.adEnabled, even, odd)
                    : new GameAppAdapter(a, a.platform, a.adEnabled, even, odd));
            return list;
        }
    }
}
