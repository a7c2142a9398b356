// Stand-in for AdMob's FullScreenContentCallback as AppOpenManager's show callback: never called, as no app-open ad loads.
package appopen;

import adcore.FullScreenAdCallback;
import com.common.ad.AppOpenManager;

public class AppOpenContentCallback extends FullScreenAdCallback {
    public AppOpenContentCallback(AppOpenManager manager) {}
}
