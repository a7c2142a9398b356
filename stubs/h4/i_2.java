// Stand-in for AdMob's AdSize: a banner size, held by nobody.
package h4;

public class i_2 {
    public i_2(int width, int height) {}
}
