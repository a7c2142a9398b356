/*
 * Handles the server's reply to a purchase-related remote call, with mode choosing the behaviour.
 * In mode 0, a nonzero Integer body starts one of two paths. The purchase may be acknowledged
 * through PlayBillingClient, whose listener passes a successful result to activity.handlePurchase.
 * Or, when b() contains the remove-ads product id, the order id is stored in the AppData
 * preferences. Any other mode shows a success dialog that cannot be cancelled. Failures are only
 * logged, with a tag chosen by mode.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import billingclient.AcknowledgeParams;
import billingclient.BillingLog;
import billingclient.BillingOutcome;
import billingclient.BillingResults;
import billingclient.BillingTask;
import billingclient.PlayBillingClient;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.internal.play_billing.s_2;

import crypto.StringCrypto;

import net.RemoteCall;
import net.RemoteResponse;
import net.ResponseCallback;

import util.AppUtils;

public final class PurchaseResultCallback implements ResponseCallback {
    /**
     * Selects the branch in both callbacks: 0 runs the purchase handling, and any other value
     * shows the success dialog or logs under the acknowledge tag.
     */
    public final int mode;
    public final BillingActivity activity;
    public final Purchase purchase;

    public PurchaseResultCallback(BillingActivity activity, Purchase purchase, int mode){
        this.mode = mode;
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onResponse(RemoteCall call, RemoteResponse r) {
        switch (mode) {
            case 0:
                // The body must be an Integer: zero skips all handling, a null body throws on
                // unboxing, and any other type throws on the cast.
                if (((Integer) r.body) != 0) {
                    Purchase purchase = this.purchase;
                    if (purchase.c() == 1) {// Acknowledge purchase
                        // With optBoolean defaulting to true, a missing "acknowledged" key counts
                        // as acknowledged, so only an explicit false starts acknowledgement.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            String purchaseToken = purchase.d();
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgeParams params = new AcknowledgeParams(null);
                            params.purchaseToken = purchaseToken;
                            PlayBillingClient billingClient = activity.billingClient;
                            // Once acknowledged, the purchase is handled: order id stored, server
                            // check, success dialog.
                            AcknowledgePurchaseResponseListener listener = result -> {
                                if (result.responseCode == 0) activity.handlePurchase(purchase);
                            };
                            // reason is logged together with the outcome. Each failing branch
                            // below sets its own value, and 2 remains only for the not-ready case.
                            int reason = 2;
                            BillingOutcome billingResult;
                            // Checks run in order (client ready, non-empty token, feature
                            // supported), and the first one that fails picks the result and skips
                            // the call.
                            if (!billingClient.isReady()) {
                                billingResult = BillingResults.notReady;
                            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                s_2.e("BillingClient",
                                        "Please provide a valid purchase token.");
                                billingResult = BillingResults.invalidToken;
                                reason = 26;
                            } else if (!billingClient.featureSupported) {
                                billingResult = BillingResults.notSupported;
                                reason = 27;
                            } else {
                                // A null from executeAsync means the task was not scheduled.
                                // Otherwise the callback is left to the scheduled task or to the
                                // 30000 ms timeout runnable, and the method returns without
                                // logging here.
                                if (billingClient.executeAsync(
                                        new BillingTask(billingClient, params, listener, 3),
                                        30000L,
                                        () -> listener.f(BillingResults.timeout),
                                        billingClient.getHandler()) == null) {
                                    billingResult = billingClient.getExecutionErrorResult();
                                    reason = 25;
                                } else {
                                    return;
                                }
                            }
                            // Every early failure ends here: it is logged with its reason and
                            // still handed to the listener, which calls handlePurchase only when
                            // the response code is 0.
                            billingClient.logResult(BillingLog.create(reason, 3, billingResult));
                            listener.f(billingResult);

                        } else {
                            // remove ads product
                            if (purchase.b()
                                    .contains("com.renmebex.appstoreshortcut.removead")) {
                                Context context = activity.getApplicationContext();
                                String orderId = purchase.a();

                                // Mode 0 is Context.MODE_PRIVATE; the stored order id is
                                // encrypted, so it is decrypted before comparing.
                                SharedPreferences appDataPerferences = context.getSharedPreferences("AppData", 0);
                                String orderInPreferenceRaw = appDataPerferences.getString("OrderId", "");
                                String orderInPreference = "";
                                // If decryption fails, the trace is printed and the comparison
                                // value stays empty, so a non-empty order id differs from it and
                                // is saved.
                                try {
                                    orderInPreference = StringCrypto.decrypt(orderInPreferenceRaw);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(!orderId.equals(orderInPreference)){
                                    AppUtils.saveOrderId(activity.getApplicationContext(), purchase.a());
                                }

                                // The preference is read back and decrypted again; if it still
                                // comes out empty, the order id is saved a second time.
                                orderInPreferenceRaw = activity.getApplicationContext().getSharedPreferences("AppData", 0).getString("OrderId", "");
                                orderInPreference = "";

                                try {
                                    orderInPreference = StringCrypto.decrypt(orderInPreferenceRaw);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                boolean isOrderStored = !TextUtils.isEmpty(orderInPreference);
                                if(!isOrderStored){
                                    AppUtils.saveOrderId(activity.getApplicationContext(), purchase.a());
                                }
                            }
                        }

                    } else {
                        purchase.c();
                    }

                }
                break;
            default:
                Integer result = (Integer) r.body;

                // The dialog is shown whatever the body holds. setCancelable(false) leaves the
                // confirm button, which has no click handler, as the only way to close it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage(R.string.dialog_remote_ad_purchase_success_msg);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton(R.string.common_confirm, null);
                alertDialogBuilder.create().show();
        }
    }

    @Override
    public final void onFailure(RemoteCall call, Throwable t) {
        // The log tag shows which call failed (notifyPurchase for mode 0, onAcknowledgePurchase
        // otherwise), and the stack trace is printed in both cases.
        switch (mode) {
            case 0:
                Log.v("GoogleIabMainActivity", "notifyPurchase, onFailure");
                t.printStackTrace();
                break;
            default:
                Log.v("GoogleIabMainActivity", "onAcknowledgePurchase, onFailure");
                t.printStackTrace();
        }
    }
}
