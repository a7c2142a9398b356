// Stand-in for Play Billing's acknowledge request: never queued here (the client is never ready).
package billingclient;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Object> {
    public BillingTask(PlayBillingClient client, AcknowledgeParams params, AcknowledgePurchaseResponseListener listener, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
