// Stand-in for AdMob's VideoOptions.Builder: holds startMuted.
package h4;

public class z_2 {
    /** startMuted */
    public boolean a;
}
