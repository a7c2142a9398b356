/*
 * Tests MainActivity as the launcher reaches it. Before each test, the three TestDevice packages
 * are installed and CmpMainActivity is started; once consent is obtained it must finish and start
 * MainActivity, whose intent is reused to build the activity under test. awaitLabels polls the
 * adapter until the package list settles, because loading does not finish within setup. The tests
 * cover the initial name order, the launch counter kept under "UnsubscribeCount" in the "AppData"
 * preferences, pull-to-refresh, the rate and share menu items, and back handling with and without
 * the quit dialog.
 */
package com.renmebex.appstoreshortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.ad.cmp.CmpMainActivity;

import common.RandomProvider;

import consent.ConsentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import packagelist.PackageItem;

import adconfig.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three TestDevice labels plus the app under test, which is also installed on the
     * Robolectric device, in the name order the list is expected to open with.
     */
    private static final List<String> BY_NAME = Arrays.asList("App Store Shortcut", "Calendar", "Notes", "Weather");
    private MainActivity activity;

    @Before
    public void launch() {
        TestDevice.installPackages();
        // The consent gate runs first; its started intent is what MainActivity receives at launch.
        Activity gate = Robolectric.buildActivity(CmpMainActivity.class).setup().get();
        Intent next = shadowOf(gate).getNextStartedActivity();
        // The gate must finish itself and report consent as obtained, or it would not have handed
        // over to MainActivity.
        assertTrue(gate.isFinishing());
        assertTrue(ConsentManager.consentIsObtained());
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Idles the main looper until the list shows the expected labels (or 5 s pass). */
    private List<String> awaitLabels(List<String> expected) throws InterruptedException {
        List<String> labels = new ArrayList<>();
        // Polls for at most 100 rounds and stops once the labels equal the expected list. Each
        // sleep gives work on other threads time to post results, which the following idle then
        // runs on the main looper.
        for (int i = 0; i < 100 && !labels.equals(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            labels.clear();
            // The adapter's items can hold entries other than PackageItem; those are skipped so
            // that only package labels are compared.
            for (Object item : activity.adapter.items) {
                if (item instanceof PackageItem) labels.add(((PackageItem) item).label.toString());
            }
        }
        // On a timeout the last labels seen are returned, so the caller's assertEquals reports
        // what the list actually showed.
        return labels;
    }

    private void menu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // Idling after the action runs anything the menu handler posted before the test checks the
        // started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensListSortedByNameAndCountsLaunch() throws Exception {
        assertEquals(BY_NAME, awaitLabels(BY_NAME));
        // Once the list has loaded, the progress view must be gone and the main layout shown.
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        // The single launch in launch() takes the counter from its default of 0 to 1.
        assertEquals(1, activity.getSharedPreferences("AppData", 0).getInt("UnsubscribeCount", 0));
    }

    @Test
    public void launchCounterStopsAtTen() {
        // With the counter preset to 9, the first of the two launches below raises it to 10 and
        // the second must leave it there, so a result of 11 would mean the cap is missing.
        activity.getSharedPreferences("AppData", 0).edit().putInt("UnsubscribeCount", 9).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(10, activity.getSharedPreferences("AppData", 0).getInt("UnsubscribeCount", 0));
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        awaitLabels(BY_NAME);
        // Maps is installed only after the first load, so it can appear in the list only through
        // the refresh.
        TestDevice.install("Maps", "com.example.maps", 10, 1L);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener and has no
        // getter, so reflection fetches the listener the activity registered. Calling onRefresh
        // then runs the app's reload without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(activity.swipeRefreshLayout, "mListener");
        refresh.onRefresh();
        List<String> expected = Arrays.asList("App Store Shortcut", "Calendar", "Maps", "Notes", "Weather");
        // Maps must appear between Calendar and Notes, which shows that the reloaded list is
        // sorted by name again.
        assertEquals(expected, awaitLabels(expected));
    }

    @Test
    public void rateAndShareApp() {
        // Rate opens the market details URI for the app's own package.
        menu(R.id.action_rate_app);
        assertEquals("market://details?id=com.renmebex.appstoreshortcut",
                shadowOf(activity).getNextStartedActivity().getDataString());
        menu(R.id.action_share_app);
        // Share starts a chooser-style intent whose EXTRA_INTENT holds the send intent with the
        // title text and the https store link.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.common_share_app_title)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.renmebex.appstoreshortcut",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backWithAdsOffFinishes() {
        // With ads off, the back press must finish the activity at once and show no dialog.
        AdConfig.adsEnabled = false;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backSometimesShowsQuitDialogWhoseButtonsReviewOrQuit() {
        long seed = 0;
        while (new Random(seed).nextDouble() * 100 > 15) seed++;
        RandomProvider.random.setSeed(seed);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The activity must stay open while the dialog is showing.
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The left button must open the app's store page and close the dialog.
        dialog.findViewById(R.id.tv_left).performClick();
        assertEquals("market://details?id=com.renmebex.appstoreshortcut",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        // Reseeding repeats the same low roll, so the second back press shows the dialog again;
        // its right button must finish the activity.
        RandomProvider.random.setSeed(seed);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
