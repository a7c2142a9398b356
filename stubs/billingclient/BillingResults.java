// Stand-in for Play Billing's BillingResult constants PurchaseResultCallback reads: results with Play Billing's codes.
package billingclient;

public final class BillingResults {
    public static final BillingOutcome notReady = new BillingOutcome(-1);
    public static final BillingOutcome invalidToken = new BillingOutcome(5);
    public static final BillingOutcome notSupported = new BillingOutcome(-2);
    public static final BillingOutcome timeout = new BillingOutcome(-3);
}
