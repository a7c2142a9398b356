/*
 * Tests the more-apps screen reached from MainActivity's menu. The started intent carries six
 * native ad unit ids, and the tabbed activity built from it shows three category tabs, each a list
 * fragment. With ads on, the General list puts a native ad slot at position 0, ahead of the
 * catalog entries, and the banner layout is visible. With ads off, the lists hold entries only and
 * the banner is gone.
 */
package com.common.findmoreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabbedMoreAppActivityTest {

    @Test
    public void menuOpensTabsListingTheCatalogAndARowOpensItsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_more_apps, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(6, intent.getStringArrayListExtra("native_ad_unit_id_list").size());
        // Ads are forced on here instead of relying on what MainActivity put in the intent.
        intent.putExtra("ad_enabled", true);
        TabbedMoreAppActivity a = Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("General", tabs.getTabAt(0).getText().toString());
        assertEquals("Dev", tabs.getTabAt(1).getText().toString());
        assertEquals("Game", tabs.getTabAt(2).getText().toString());

        // General tab: an ad slot at 0 that stays hidden (no fill), then the entries by order, then label.
        RecyclerView list = (RecyclerView) a.fragments.get(0).getView();
        RecyclerView.Adapter adapter = list.getAdapter();
        // Four items: the ad slot plus three catalog entries.
        assertEquals(4, adapter.getItemCount());
        assertTrue(((ViewGroup) list.getChildAt(0)).getChildAt(0) instanceof NativeAdView);
        // No ad fills in the test, so the slot's NativeAdView stays gone while still taking
        // position 0.
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(0)).getChildAt(0).getVisibility());
        String[] labels = {"App Store Shortcut", "Example Clock", "Example Notes"};
        // Child i + 1 holds entry i, because child 0 is the ad slot.
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], ((TextView) list.getChildAt(i + 1).findViewById(R.id.tv_app_name)).getText().toString());
        }
        assertEquals(View.VISIBLE, a.bannerAdLayout.getVisibility());

        // Child 2 is the second entry, Example Clock. Clicking it opens a store page whose data
        // string ends with that package id.
        list.getChildAt(2).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("id=com.example.clock"));
    }

    @Test
    public void withoutAdsNoAdSlotsAndNoBanner() {
        // The extras are supplied directly instead of coming from MainActivity. With ad_enabled
        // false, tab 1 holds just its two entries and no ad slot.
        Intent intent = new Intent().putExtra("platform", 1).putExtra("ad_enabled", false)
                .putStringArrayListExtra("native_ad_unit_id_list", new ArrayList<>(Collections.nCopies(6, "unit")));
        TabbedMoreAppActivity a = Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) a.fragments.get(1).getView()).getAdapter().getItemCount());
        assertEquals(View.GONE, a.bannerAdLayout.getVisibility());
    }
}
