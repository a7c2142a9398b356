// Stand-in for AdMob's VideoOptions, built from its Builder (startMuted); read by nobody.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder) {}

    public static class Builder {
        /**
         * A bare field here, where AdMob's Builder has setStartMuted and build().
         */
        public boolean startMuted;
    }
}
