/*
 * Called when a billing connection attempt ends with any code other than 0.
 */
package callback;

/**
 * Billing outcome a BillingActivity hears from its connection listener; onBillingReady is
 * declared by BillingActivity itself.
 */
public interface ActivityCallback {
    void onBillingError();
}
