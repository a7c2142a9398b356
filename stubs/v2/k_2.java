// Stand-in for Play Billing's ProductDetails: the fields BillingActivity reads; none is ever made here.
package v2;

import org.json.JSONObject;

public final class k_2 {
    public JSONObject b;
    public String c;
    public String d;
    public String f;
    public String g;
    public Object h;

    public Offer a() {
        return null;
    }

    public static final class Offer {
        public String a;
    }
}
