// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token.
package billingclient;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(Object unused) {
    }
}
