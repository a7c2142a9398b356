// Stand-in for AdMob's internal client singleton (old names): f.b is the client factory.
package e.d.b.b.i.a;

public class vr {
    public static final vr f = new vr();
    public final tr b = new tr();
}
