/*
 * Tests AppInfoActivity under Robolectric by installing one package through TestDevice and opening
 * the activity for it. show installs "com.example.notes", sets the target SDK and requested
 * permissions on the PackageInfo that install returns, and builds the activity with that package
 * name in the "pkg_name" extra. text reads a TextView by id. The first test checks every detail
 * field, then clicks the launch, Play Store, share and copy cards in turn and checks the toast,
 * started intent or clipboard each one leaves. The second test covers the fallbacks for an unknown
 * SDK level and an empty permission list.
 */
package com.common.sysinfo.system.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.renmebex.appstoreshortcut.R;
import com.renmebex.appstoreshortcut.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    /**
     * When no permissions are passed, the varargs array is empty rather than null, and the second
     * test hands the activity exactly that case.
     */
    private static AppInfoActivity show(int targetSdk, String... permissions) {
        PackageInfo info = TestDevice.install("Notes", "com.example.notes", 3000, 3_000_000L);
        info.applicationInfo.targetSdkVersion = targetSdk;
        info.requestedPermissions = permissions;
        // setup() drives the activity through create, start and resume, so the returned activity
        // has already filled its views from the package's details.
        Intent intent = new Intent().putExtra("pkg_name", "com.example.notes");
        return Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();
    }

    private static String text(AppInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPackageDetailsAndCardsRunTheirActions() {
        AdConfig.adsEnabled = true;
        // The permissions are given out of order, and the assertion below expects them sorted and
        // joined by newlines, so the test also covers the screen's ordering.
        AppInfoActivity activity = show(29, "b.PERMISSION", "a.PERMISSION");
        assertEquals("Notes", text(activity, R.id.apps_app_info_app_name_txt));
        assertEquals("com.example.notes", text(activity, R.id.apps_app_info_pkg_name_txt));
        assertEquals("1.0", text(activity, R.id.apps_app_info_app_version_txt));
        // TestDevice wrote 3000 zero bytes as this package's APK, so the expected size is 3000
        // bytes in the platform's short file-size format for the activity's locale.
        assertEquals(Formatter.formatShortFileSize(activity, 3000), text(activity, R.id.apps_app_info_app_size_txt));
        // The known level 29 is expected with its release name. The second test expects the level
        // 99, which the activity does not know, to appear as the bare number.
        assertEquals("29 (Android 10)", text(activity, R.id.apps_app_info_target_sdk_txt));
        assertEquals("a.PERMISSION\nb.PERMISSION", text(activity, R.id.apps_app_info_requested_permissions_txt));

        // Runs whatever the activity posted to the main looper during setup before any card is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.apps_app_info_launch_app_cardview).performClick();
        // The installed package declares no activities, so the launch card is expected to end with
        // the package-not-found toast instead of starting anything.
        assertEquals(activity.getString(R.string.toast_package_not_found), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.apps_app_info_play_store_cardview).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent the share card starts.
        assertEquals(Uri.parse("market://details?id=com.example.notes"), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.apps_app_info_share_app_cardview).performClick();
        // The share card's started intent carries the actual send intent in EXTRA_INTENT, as a
        // chooser does, so the text is read from the inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.apps_install_app) + "\n\nhttps://play.google.com/store/apps/details?id=com.example.notes",
                share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.apps_app_info_copy_cardview).performClick();
        // The copy card puts the same https store link on the system clipboard that the share text
        // ends with.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy toast replaces the earlier not-found toast as the latest one.
        assertEquals(activity.getString(R.string.common_toast_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTargetSdkShowsBareNumberAndNoPermissionsShowsNone() {
        AppInfoActivity activity = show(99);
        assertEquals("99", text(activity, R.id.apps_app_info_target_sdk_txt));
        // An empty permission array is expected to show the common "none" string instead of a
        // blank view.
        assertEquals(activity.getString(R.string.common_none), text(activity, R.id.apps_app_info_requested_permissions_txt));
    }
}
