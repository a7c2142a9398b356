// Stand-in for Play Billing's client as PurchaseResultCallback calls it (v2.b_2 is the same client under BillingActivity's names): never ready here.
package billingclient;

import android.os.Handler;

import java.util.concurrent.Callable;

public class PlayBillingClient {
    public boolean featureSupported;

    public boolean isReady() {
        return false;
    }

    public Object executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public Handler getHandler() {
        return null;
    }

    public BillingOutcome getExecutionErrorResult() {
        return BillingResults.notReady;
    }

    public void logResult(BillingLog log) {
    }
}
