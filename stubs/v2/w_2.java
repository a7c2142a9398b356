// Stand-in for Play Billing's broadcast manager: never made here (BillingActivity checks for null).
package v2;

import android.content.Context;

public final class w_2 {
    public Context a;
    public Object b;
    public v_2 d, e;
}
