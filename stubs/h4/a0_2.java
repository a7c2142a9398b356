// Stand-in for AdMob's VideoOptions: built from its builder, read by nobody.
package h4;

public class a0_2 {
    public a0_2(z_2 builder) {}
}
