// Stand-in for Play Billing's SubscriptionUpdateParams: old purchase token (x), replacement mode (w), external transaction id (y).
package d0;

public final class c_2 {
    public String x, y;
    public int w;

    public c_2(int unused) {
    }
}
