/*
 * Shows an app-open ad when the whole app comes to the foreground. The constructor registers the
 * manager for activity callbacks, which keep currentActivity pointing at the latest started or
 * resumed activity, and as an observer of the process lifecycle, whose ON_START runs onStart.
 * onStart draws a random number and, on a lucky draw, shows the cached ad over currentActivity if
 * none is on screen, the ad is fresh and consent is given. Otherwise, with consent, it calls
 * loadAd, which returns early while a fresh ad is cached.
 */
package com.common.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import consent.ConsentManager;

import java.util.Date;

import common.RandomProvider;

import util.CommonUtils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Target for show(); it stays null until an activity starts or resumes, and it is set back to
     * null when that activity is destroyed.
     */
    public Activity currentActivity;
    public final Application application;
    public AppOpenLoadCallback loadCallback;
    /**
     * Read by isAdAvailable as the moment the cached ad was loaded, in epoch milliseconds.
     */
    public long loadTime = 0;
    public AppOpenAd appOpenAd = null;
    public final String adUnitId;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        this.adUnitId = adUnitId;

        // The process lifecycle sends ON_START once when the app as a whole becomes visible, not
        // on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
           return;
        }

        // A new callback is made for each load request and kept in loadCallback.
        loadCallback =
                new AppOpenLoadCallback(this);

        AppOpenAd.load(
                application,
                adUnitId,
                CommonUtils.buildAdRequest(), 1,
                loadCallback);
    }

    // Returns true if an ad is available:
    public boolean isAdAvailable() {
        if (appOpenAd != null) {
            // Example: an ad loaded 3 hours ago gives 10,800,000 ms, under the 14,400,000 ms
            // limit, so it counts as available; at 4 hours or more it does not.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (4 * numMilliSecondsPerHour));
        } else {
            return false;
        }
    }

    // Flag to determine when an ad is showing
    public static boolean isShowingAd = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Ad will be displayed on app open.

        // ----------------------------------------------------------------------------------------
        // the ad is shown in 70% of app starts
        RandomProvider.getInstance();
        // nextDouble is in [0, 1), so the cast truncates the product to 0..99; the test below
        // accepts 0 through 70, which is 71 of the 100 values.
        long rnd = (long) (RandomProvider.random.nextDouble() * 100L);

        boolean bIsLucky = rnd <= 70;
        // ----------------------------------------------------------------------------------------

        // ---------------------------------------------------------
        if (bIsLucky) {
            // isShowingAd blocks a second show while one is on screen, and isAdAvailable also
            // rejects a null or expired ad.
            if (!isShowingAd && isAdAvailable() && ConsentManager.consentIsObtained()) {
                Log.d("AppOpenManager", "Will show ad.");

                // The content callback is attached before show() so the ad's full-screen events go
                // back to this manager.
                AppOpenContentCallback fullScreenContentCallback =
                        new AppOpenContentCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // A load is started only on lucky starts and only with consent; unlucky starts
                // neither show nor load.
                if (ConsentManager.consentIsObtained()) {
                    loadAd();
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the field, so whichever activity came forward last is
        // the one the ad is shown over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, so an earlier one going leaves it.
        if (currentActivity == activity) currentActivity = null;
    }
}
