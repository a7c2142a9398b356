package connection;

import app.billing.BillingActivity;

import v2.g_2;

/**
 * Hears how BillingActivity.startConnection ended and passes the result on to the activity:
 * code 0 (connected) means billing is ready, any other code is an error. The product query that
 * discoverProducts asks for is not written: it needs a connected client.
 */
public final class BillingClientStateListener {
    public final BillingActivity activity;

    public BillingClientStateListener(BillingActivity activity, boolean discoverProducts) {
        this.activity = activity;
    }

    public final void a(g_2 result) {
        if (result.b == 0) {
            activity.onBillingReady();
        } else {
            activity.onBillingError();
        }
    }
}
