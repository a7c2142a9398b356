// Stand-in for AdMob's internal VideoOptionsParcel under the name parcels.VideoSettingsParcel: the same as app.ads.client.c3_2.
package parcels;

import ads.VideoSettings;

public class VideoSettingsParcel extends app.ads.client.c3_2 {
    public VideoSettingsParcel(VideoSettings options) {
        super(options);
    }
}
