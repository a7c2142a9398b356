/*
 * Turns a connection result into one of two activity callbacks. On success it can first start a
 * product query whose answers arrive later.
 */
package connection;

import app.billing.BillingActivity;

import v2.g_2;
import v2.k_2;

/**
 * Hears how BillingActivity.startConnection ended and passes the result on to the activity:
 * code 0 (connected) means billing is ready, any other code is an error. With discoverProducts
 * set, a connected client is also asked for the remove-ads product, and each answer goes into
 * the activity's productDetailsCache under its product id.
 */
public final class BillingClientStateListener {
    public final BillingActivity activity;
    private final boolean discoverProducts;

    public BillingClientStateListener(BillingActivity activity, boolean discoverProducts) {
        this.activity = activity;
        this.discoverProducts = discoverProducts;
    }

    public final void a(g_2 result) {
        if (result.b == 0) {
            if (discoverProducts) {
                // The query runs asynchronously, so onBillingReady below runs before
                // productDetailsCache is filled, and code that reads the cache right away can find
                // it empty.
                activity.billingClient.queryProductDetailsAsync(
                        "com.renmebex.appstoreshortcut.removead", "inapp", (queryResult, detailsList) -> {
                            // Any non-zero query code leaves the cache as it was.
                            if (queryResult.b == 0) {
                                for (k_2 details : detailsList) {
                                    activity.productDetailsCache.put(details.c, details);
                                }
                            }
                        });
            }
            activity.onBillingReady();
        } else {
            // Every code other than 0 ends up here, and this class does not retry.
            activity.onBillingError();
        }
    }
}
