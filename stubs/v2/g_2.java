// Stand-in for Play Billing's BillingResult: a response code (b) and a debug message (c).
package v2;

public final class g_2 {
    public int b;
    public String c;
}
