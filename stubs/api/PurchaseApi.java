// Stand-in for the maker's purchase server API: every call answers unpaid (body 0); only a test may set answerForTests to another body.
package api;

import net.RemoteCall;

public final class PurchaseApi {
    public static final PurchaseApi instance = new PurchaseApi();
    public static int answerForTests;

    public Object b() {
        return this;
    }

    public RemoteCall verifyPurchase(String orderId, String packageName, String productId) {
        return new RemoteCall(answerForTests);
    }

    public RemoteCall registerPurchase(String orderId, String packageName, String productId, long purchaseTime,
                                       int purchaseState, String purchaseToken, boolean acknowledged) {
        return new RemoteCall(answerForTests);
    }
}
