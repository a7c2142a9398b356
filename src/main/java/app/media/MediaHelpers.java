/*
 * Static wrappers around Android media APIs: building a PerformancePoint, with 1280x720 at 60
 * frames per second as the default, and setting an AudioAttributes capture policy. Both APIs exist
 * only from API level 29.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;

public abstract class MediaHelpers {

    public static PerformancePoint getDefaultPerformancePoint() {
        return new PerformancePoint(1280, 720, 60);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new PerformancePoint(width, height, frameRate);
    }

    public static void doNothing() {
    }

}
