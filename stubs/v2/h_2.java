// Stand-in for Play Billing's PendingPurchasesParams: one-time pending purchases are on, as BillingActivity requires.
package v2;

public final class h_2 {
    public final boolean a = true;
    public final boolean b;

    public h_2(boolean subscriptions) {
        this.b = subscriptions;
    }
}
