// Stand-in for Play Billing's BillingFlowParams: the fields BillingActivity sets and reads.
package v2;

public final class f_2 {
    public String b, c;
    public boolean d, e;
    public Object f, g, h;

    public f_2(int unused) {
    }

    public final String a() {
        return b;
    }
}
