/*
 * Checks that the privacy-policy menu item starts an activity with app extra 1002. It then checks
 * that PrivacyPolicyActivity, built from that intent, loads its HTML page from the app's assets
 * into the WebView.
 */
package com.common.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void menuOpensBundledPolicyPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during start before the menu item is triggered.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_privacy_policy, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A missing extra reads as the default 0 and fails this check.
        assertEquals(1002, intent.getIntExtra("app", 0));

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy_arumcomms_commercial_app.html", shadowOf(webView).getLastLoadedUrl());
    }
}
