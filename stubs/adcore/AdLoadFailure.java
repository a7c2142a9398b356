// Stand-in for AdMob's LoadAdError under the name adcore.AdLoadFailure: the error object every stand-in load reports.
package adcore;

import ads.AdLoadError;

public class AdLoadFailure extends AdLoadError {
    public AdLoadFailure(String message) {
        super(message);
    }
}
