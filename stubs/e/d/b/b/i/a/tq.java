// Stand-in for AdMob's internal client-info constant (old names): a is the one value.
package e.d.b.b.i.a;

public class tq {
    public static final tq a = new tq();
}
