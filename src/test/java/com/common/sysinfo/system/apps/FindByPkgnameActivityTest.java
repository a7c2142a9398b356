/*
 * Checks the path from MainActivity's menu to FindByPkgnameActivity and on to the Play Store. The
 * find-by-package menu item's started intent is used to build the activity. A package name with
 * surrounding spaces is typed, and the open button must start the market details URI for the
 * trimmed name.
 */
package com.common.sysinfo.system.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindByPkgnameActivityTest {

    @Test
    public void typedPackageNameOpensItsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records started activities but does not launch them, so the intent from the
        // menu item is taken and used to build the activity by hand.
        shadowOf(main).clickMenuItem(R.id.action_find_by_pkgname);
        Intent started = shadowOf(main).getNextStartedActivity();
        FindByPkgnameActivity activity = Robolectric.buildActivity(FindByPkgnameActivity.class, started).setup().get();
        // Lets work the activity posted during setup run before the text is typed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.find_by_pkgname_edit)).setText(" com.example.weather ");
        // The typed value has a leading and a trailing space, and the expected URI has neither, so
        // the button must trim the input.
        activity.findViewById(R.id.find_by_pkgname_open_btn).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.weather"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
