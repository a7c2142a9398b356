// Stand-in for AdMob's VideoOptions under the name ads.VideoSettings: the same as h4.a0_2.
package ads;

public class VideoSettings extends h4.a0_2 {
    public VideoSettings(BooleanOptions options) {
        super(options);
    }
}
