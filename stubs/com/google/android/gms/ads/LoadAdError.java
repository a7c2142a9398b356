// Stand-in for AdMob's LoadAdError: the error every stand-in load reports (here always "no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
