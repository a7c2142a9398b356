// Stand-in for Guava's element null check as Play Billing inlines it: checks nothing here.
package p5;

public final class a_2 {
    public static void j(int length, Object[] items) {
    }
}
