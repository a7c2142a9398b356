// Stand-in for AdMob's internal VideoOptionsParcel: wraps video options for the native ad options parcels, read by nobody.
package app.ads.client;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {}
}
