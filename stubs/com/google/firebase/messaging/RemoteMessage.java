// Stand-in for Firebase's RemoteMessage: bundle is the message, getData() its data (every string entry but "from" and the "google."/"gcm." keys), notification its notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    /**
     * Null unless a caller sets it; Firebase builds it from the bundle.
     */
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Unlike Firebase, this keeps message_type and collapse_key as data.
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part of a message: its body is "gcm.n.body". */
    public static class Notification {
        private final String body;

        public Notification(NotificationParams params) {
            body = params.bundle.getString("gcm.n.body");
        }

        public String getBody() {
            return body;
        }
    }
}
