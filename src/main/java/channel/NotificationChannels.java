/*
 * Builds a high-importance channel named Notifications for any id. The caller still has to
 * register it with NotificationManager.
 */
package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel create(String channelId) {
        return new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
