// Stand-in for AdMob's internal NativeAdOptionsParcel (old names): read by nobody.
package e.d.b.b.i.a;

public class cy {
    public cy(int a, boolean b, int c, boolean d, int e, dv videoOptions, boolean g, int h) {}
}
