/*
 * Drives MainActivity's package list to the per-package action sheet and checks what its actions
 * do. waitFor polls the adapter's items, idling the main looper between tries, until a package
 * appears or disappears. tapRow then lays out the list, clicks the row, and lays out the sheet's
 * own list so its view holders exist. label and tap read and click sheet rows by position. The
 * tests cover the sheet's entries and effects, the refusal to uninstall the app itself, and an
 * interstitial shown over the activity.
 */
package com.common.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.common.sysinfo.system.apps.AppInfoActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;
import com.renmebex.appstoreshortcut.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import packagelist.PackageItem;


@RunWith(RobolectricTestRunner.class)
public class PackageInfoChooserDialogTest {

    /**
     * RecyclerView binds children only after measure and layout. A fixed 1080 by 4000 px size
     * gives the rows these tests address a view holder, so findViewHolderForAdapterPosition does
     * not return null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Waits until the list shows (or no longer shows) the package; returns its position. */
    private static int waitFor(MainActivity activity, String pkg, boolean listed) throws Exception {
        for (int tries = 0; tries < 250; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] items = activity.adapter.items.toArray();
            // The last matching index wins, and at stays -1 when the package is absent.
            int at = -1;
            for (int i = 0; i < items.length; i++) {
                if (items[i] instanceof PackageItem && ((PackageItem) items[i]).packageName.equals(pkg)) {
                    at = i;
                }
            }
            // Returns once presence matches the wanted state, so the result is -1 when listed is
            // false. After 250 tries of 20 ms, about five seconds, the loop gives up and fails.
            if ((at >= 0) == listed) {
                return at;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(pkg + (listed ? " never listed" : " still listed"));
    }

    /** Taps the package's row and returns the sheet it opens. */
    private static PackageInfoChooserDialog tapRow(MainActivity activity, String pkg) throws Exception {
        int position = waitFor(activity, pkg, true);
        layout(activity.recyclerView);
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's own list needs a layout pass before label or tap can find its rows.
        layout(activity.adapter.infoChooserDialog.recyclerView);
        return activity.adapter.infoChooserDialog;
    }

    private static String label(PackageInfoChooserDialog sheet, int position) {
        return ((TextView) sheet.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.package_info_chooser_item_title_txt)).getText().toString();
    }

    private static void tap(PackageInfoChooserDialog sheet, int position) {
        sheet.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowTapOpensSheetWhoseActionsRunAndUninstallReloadsList() throws Exception {
        TestDevice.installPackages();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageInfoChooserDialog sheet = tapRow(activity, "com.example.notes");
        // Row 0 is the package label and the actions follow in this order. The taps below
        // therefore use 1 for Launch, 2 for the store entry, 4 for App info and 6 for Uninstall.
        String[] labels = {"Notes", "Launch", "Play Store", "Share", "App info", "App settings", "Uninstall"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], label(sheet, i));
        }

        // Launch is expected to show the not-found toast for this installed test package.
        tap(sheet, 1);
        assertEquals(activity.getString(R.string.toast_package_not_found), ShadowToast.getTextOfLatestToast());
        // A fresh sheet is opened before each further action.
        tap(tapRow(activity, "com.example.notes"), 2);
        assertEquals(Uri.parse("market://details?id=com.example.notes"), shadowOf(activity).getNextStartedActivity().getData());
        tap(tapRow(activity, "com.example.notes"), 4);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("com.example.notes", info.getStringExtra("pkg_name"));

        // Uninstall starts an activity for a result. The test removes the package from the shadow
        // package manager itself and then delivers RESULT_OK, which must make the list reload
        // without the package.
        tap(tapRow(activity, "com.example.notes"), 6);
        Intent uninstall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), uninstall.getData());
        shadowOf(activity.getPackageManager()).deletePackage("com.example.notes");
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null);
        waitFor(activity, "com.example.notes", false);
    }

    @Test
    public void uninstallingThisAppIsRefused() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the starts recorded during setup, so the null check below sees only what the
        // uninstall tap would start.
        shadowOf(activity).clearNextStartedActivities();
        tap(tapRow(activity, activity.getPackageName()), 6);
        assertEquals(activity.getString(R.string.toast_app_cannot_uninstall), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void loadedInterstitialShowsOverTheActivityAndClosedSheetIsLetGo() throws Exception {
        TestDevice.installPackages();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The process lifecycle's observer count is taken before the sheet opens. An equal count
        // after the ad shows means whatever the sheet registered has been removed again.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        PackageInfoChooserDialog sheet = tapRow(activity, "com.example.notes");
        Activity[] shownOver = {null};
        // The stub ad records the activity passed to show and ignores its callbacks. Tapping
        // Launch while an ad is loaded must show it over the activity.
        sheet.adapter.interstitialAd = new InterstitialAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
            @Override public void show(Activity over) { shownOver[0] = over; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) {}
        };
        tap(sheet, 1);
        assertSame(activity, shownOver[0]);
        assertEquals(observers, process.getObserverCount());
    }
}
