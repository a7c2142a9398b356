// Stand-in for Play Billing's log-entry builder: builds no entry.
package billingclient;

public final class BillingLog {
    public static BillingLog create(int reason, int operation, BillingOutcome result) {
        return null;
    }
}
