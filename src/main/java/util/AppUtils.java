/*
 * Small static helpers for storing the order id and switching between a layout and its progress
 * view.
 */
package util;

import android.content.Context;
import android.view.View;

import crypto.StringCrypto;

public final class AppUtils {
    /** Stores the remove-ads order id, encoded, where MainActivity reads it at start. */
    public static void saveOrderId(Context context, String orderId) {
        // commit writes synchronously and blocks the calling thread until the disk write ends,
        // unlike apply.
        context.getSharedPreferences("AppData", Context.MODE_PRIVATE).edit()
                .putString("OrderId", StringCrypto.encrypt(orderId)).commit();
    }

    /** Shows the progress view in place of the main layout, or the other way round. */
    public static void showProgress(Context context, View mainLayout, View progressView, boolean show) {
        mainLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
