// Stand-in for Play Billing's SubscriptionUpdateParams.Builder: no old purchase, which a one-time purchase may leave out (b).
package v2;

public final class e_2 {
    public boolean b = true;
    public int c;
    public String d, e;
}
