/*
 * Tests two start-up rules. In the first test, MyApplication.onCreate is run again with the
 * "UnsubscribeCount" preference preset to 8 and then 9, and the observers on the process lifecycle
 * are counted; launchCount must become 9 and then 10, and one observer must be added only on the
 * tenth launch. In the second test, AppOpenManager.onStart is run twice from the same random seed,
 * without and then with consent, to show that consent alone decides whether loadCallback gets set.
 * The static ConsentManager.obtained flag is restored afterwards.
 */
package com.renmebex.appstoreshortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.common.ad.AppOpenManager;

import common.RandomProvider;

import consent.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appOpenAdsAreSetUpFromTheTenthLaunch() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Robolectric has already run the application's onCreate once before the test, so the
        // baseline already includes any observers that call registered.
        int observers = process.getObserverCount();

        app.getSharedPreferences("AppData", 0).edit().putInt("UnsubscribeCount", 8).commit();
        // onCreate reads the stored 8 and counts this launch, giving 9, which is below the
        // threshold, so no observer is added.
        app.onCreate();
        assertEquals(9, app.launchCount);
        assertEquals(observers, process.getObserverCount());

        app.getSharedPreferences("AppData", 0).edit().putInt("UnsubscribeCount", 9).commit();
        app.onCreate();
        assertEquals(10, app.launchCount);
        // Going from 9 to 10 crosses the threshold, so exactly one lifecycle observer is added,
        // presumably the app-open ad manager.
        assertEquals(observers + 1, process.getObserverCount());
    }

    @Test
    public void appOpenAdIsRequestedOnALuckyStartOnlyWithConsent() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication(), "app-open");
        // ConsentManager.obtained is static, so the test saves it here and restores it in the
        // finally block, leaving later tests with the value they started with.
        boolean consent = ConsentManager.obtained;
        try {
            ConsentManager.obtained = false;
            RandomProvider.random.setSeed(12345); // first roll 36: lucky
            manager.onStart();
            // Without consent, the lucky roll still requests no ad, so no load callback is
            // created.
            assertNull(manager.loadCallback);

            ConsentManager.obtained = true;
            // Reseeding makes onStart roll the same number again, so consent is the only thing
            // that differs from the first call.
            RandomProvider.random.setSeed(12345);
            manager.onStart();
            assertNotNull(manager.loadCallback);
        } finally {
            ConsentManager.obtained = consent;
        }
    }
}
