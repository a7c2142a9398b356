// Stand-in for Play Billing's BillingResult as PurchaseResultCallback uses it: a response code.
package billingclient;

public final class BillingOutcome {
    public final int responseCode;

    BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
