// Stand-in for Play Billing's PurchasesUpdatedListener: BillingActivity hears purchase updates through N.
package v2;

import java.util.List;

public interface l_2 {
    void N(g_2 result, List purchases);
}
