/*
 * Handles Firebase Cloud Messaging messages. A data message with topic_action is acted on only
 * when its pkg_name equals this app's package: "launch" always posts a notification, and
 * "launch_hourly" posts one only during the local hour launchHour. The notification opens
 * CmpMainActivity with the action as an extra. Then, for every message that gets past the package
 * check, a notification payload missing from the message is rebuilt from the raw bundle and its
 * body is logged. A refreshed token is only logged.
 */
package com.renmebex.appstoreshortcut.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import channel.NotificationChannels;

import com.renmebex.appstoreshortcut.R;
import com.common.ad.cmp.CmpMainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Compared with Calendar.HOUR_OF_DAY, 0 to 23 in the device's time zone, so 14 means the hour
     * from 14:00 to 14:59.
     */
    public final Integer launchHour = 14;

    @Override
    public void onNewToken(String refreshedToken) {
        Log.d("FirebaseMessaging", "Refreshed token: " + refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The raw bundle is read here for the sender and again at the end to rebuild the
        // notification payload.
        Bundle bundle = remoteMessage.bundle;

        // действия в приложении, приложение запущено, а сообщение пришло в мобильнике:

        String from = bundle.getString("from");

        Log.d("FirebaseMessaging", "From: " + from);

        // Check if message contains a data payload.
        boolean bShowNotification = false;
        String message_cmd = null;
        String message_pkg = null;

        if (remoteMessage.getData().size() > 0) {
            Log.d("FirebaseMessaging", "Message data payload: " + remoteMessage.getData());

            // {pkg_name=..., topic_action=launch_hourly}

            if (remoteMessage.getData().containsKey("topic_action")) {
                // A missing pkg_name yields null, and equals(null) is false, so such a message
                // returns here and skips the payload step at the end as well.
                message_pkg = remoteMessage.getData().getOrDefault("pkg_name", null);
                if (!getPackageName().equals(message_pkg)) {
                    return;
                }

                // Any value other than the two handled below leaves bShowNotification false:
                // nothing is posted, but the payload step still runs.
                message_cmd = remoteMessage.getData().getOrDefault("topic_action", null);

                String title = "";
                String text = "";

                if ("launch_hourly".equals(message_cmd)) {
                    // message_cmd: launch_hourly

                    title = getString(R.string.app_name);
                    text = getString(R.string.notification_topic_launch_hourly);

                    // Example: a message arriving at 14:05 gives 14 and matches; one at 13:59
                    // gives 13 and posts nothing.
                    int curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    if ( launchHour != null && curHour == launchHour ) {
                        // можно показать уведомление
                        bShowNotification = true;
                    }
                } else if ("launch".equals(message_cmd)) {
                    // message_cmd: launch

                    title = getString(R.string.app_name);
                    text = getString(R.string.notification_topic_launch_hourly);

                    // можно показать уведомление
                    bShowNotification = true;
                }

                if (bShowNotification) {
                    Intent intent = new Intent(this, CmpMainActivity.class);
                    intent.putExtra("topic_action", message_cmd);
                    // If CmpMainActivity is already in the task, the activities above it are
                    // closed rather than a new copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // ONE_SHOT lets the pending intent fire only once, and Android 12 and later
                    // require a mutability flag such as IMMUTABLE.
                    int PendingIntentFlag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(this, 0, intent, PendingIntentFlag);

                    // The same id names the channel created below, so the notification is posted
                    // to a channel that exists.
                    String channelId = getString(R.string.default_notification_channel_id);
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(text);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setShowWhen(true);
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    notificationBuilder.setContentIntent(pendingIntent);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel that already exists with the same values does
                        // nothing, so this is repeated for every message.
                        notificationManager.createNotificationChannel(NotificationChannels.create(channelId));
                    }
                    // The fixed id 0 makes each new notification replace the previous one instead
                    // of adding to the shade.
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }
        }

        // действия в приложении, приложение запущено, а сообщение пришло в мобильнике:

        RemoteMessage.Notification notification = remoteMessage.notification;
        // When the message has no parsed notification but the raw bundle carries notification
        // keys, one is built from the bundle and stored back on the message.
        if (notification == null && NotificationParams.isNotification(bundle)) {
            notification = new RemoteMessage.Notification(new NotificationParams(bundle));
            remoteMessage.notification = notification;
        }

        // Check if message contains a notification payload.
        if (notification != null) {
            Log.d("FirebaseMessaging", "Message Notification Body: " + notification.getBody());
        }
    }
}
