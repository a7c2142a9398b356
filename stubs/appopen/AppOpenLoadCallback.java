// Stand-in for AdMob's AppOpenAdLoadCallback as AppOpenManager's load callback: a failed load is only logged.
package appopen;

import android.util.Log;

import adcore.AdLoadFailure;
import com.common.ad.AppOpenManager;

public class AppOpenLoadCallback {
    public AppOpenLoadCallback(AppOpenManager manager) {}

    public void onAdFailedToLoad(AdLoadFailure error) {
        Log.d("AppOpenManager", "onAdFailedToLoad: " + error.message);
    }
}
