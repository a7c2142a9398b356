// Stand-in for Firebase's NotificationParams: isNotification() tells whether a message bundle carries a notification ("gcm.n.e" = "1").
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    public final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }
}
