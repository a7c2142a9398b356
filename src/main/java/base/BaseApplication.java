/*
 * Computes launchCount once per process as the stored count plus one, so a missing key gives 1 on
 * the first launch.
 */
package base;

import android.app.Application;

/**
 * Reads which launch this is: MainActivity counts its first launches in "AppData"/"UnsubscribeCount".
 */
public abstract class BaseApplication extends Application {
    public int launchCount;

    @Override
    public void onCreate() {
        super.onCreate();
        launchCount = getSharedPreferences("AppData", MODE_PRIVATE).getInt("UnsubscribeCount", 0) + 1;
    }
}
