// Stand-in for AdMob's VideoOptions.Builder under the name ads.BooleanOptions: holds startMuted.
package ads;

public class BooleanOptions extends h4.z_2 {
    public boolean startMuted;
}
