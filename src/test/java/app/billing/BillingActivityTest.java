/*
 * Tests MainActivity's remove-ads purchase path. When the billing client is missing it is created
 * again. The test expects a purchase to be recorded as OrderId only when
 * PurchaseApi.answerForTests is 1. On each new start, the stored OrderId decides what
 * AdConfig.isAdsEnabled reports. The @After hook resets answerForTests to 0, so a paid answer
 * never carries into the next test.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import api.PurchaseApi;

import com.android.billingclient.api.Purchase;
import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @After
    public void unpaid() {
        PurchaseApi.answerForTests = 0;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void removeAdsWithoutPlayStoreEndsInToast() {
        MainActivity activity = start();
        activity.billingClient = null;
        // With no client, the first call only creates one and shows no toast. The second call is
        // expected to end in the account-check toast.
        activity.launchBillingFlow();
        assertNotNull(activity.billingClient);
        assertNull(ShadowToast.getLatestToast());
        activity.launchBillingFlow();
        assertEquals(activity.getString(R.string.toast_check_google_account), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyPaidServerAnswerStoresOrderIdAndTurnsAdsOffAtNextStart() throws Exception {
        MainActivity activity = start();
        List<Purchase> purchases = Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.1\",\"purchaseState\":1,"
                        + "\"productIds\":[\"com.renmebex.appstoreshortcut.removead\"]}"));
        SharedPreferences prefs = activity.getSharedPreferences("AppData", 0);

        // The same purchase list is delivered twice. With the default answer 0, nothing is stored
        // and a fresh start still enables ads. With answer 1, an OrderId is written and the next
        // start turns ads off.
        activity.N(v2.u_2.i, purchases);
        assertEquals("", prefs.getString("OrderId", ""));
        start();
        assertTrue(AdConfig.isAdsEnabled());

        PurchaseApi.answerForTests = 1;
        activity.N(v2.u_2.i, purchases);
        assertFalse(prefs.getString("OrderId", "").isEmpty());
        start();
        assertFalse(AdConfig.isAdsEnabled());
    }

    @Test
    public void storedOrderIdThatSaveOrderIdDidNotWriteKeepsAdsOn() {
        SharedPreferences prefs = start().getSharedPreferences("AppData", 0);
        // Each value is written straight into the preferences, not through the app's own save
        // path. None of them may count as a purchase when the next start reads it.
        for (String stored : new String[] {"garbage", "%%not an order%%", "abc"}) {
            prefs.edit().putString("OrderId", stored).commit();
            start();
            assertTrue(stored, AdConfig.isAdsEnabled());
        }
    }
}
