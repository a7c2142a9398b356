// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: hears an acknowledge result (f, the name PurchaseResultCallback calls).
package com.android.billingclient.api;

import billingclient.BillingOutcome;

public interface AcknowledgePurchaseResponseListener {
    void f(BillingOutcome result);
}
