// Stand-in for Guava's ImmutableList factory as Play Billing inlines it: a list of the given items.
package m7;

public final class k_2 {
    public static i_2 w;

    public static n_2 j(int length, Object[] items) {
        return new n_2(items);
    }
}
