// Stand-in for Play Billing's BillingFlowParams.Builder: the fields BillingActivity reads.
package v2;

public final class c_2 {
    public Object v, w, y, z;
    public boolean x;
    public final Object A = new e_2();

    public c_2(int unused) {
    }
}
