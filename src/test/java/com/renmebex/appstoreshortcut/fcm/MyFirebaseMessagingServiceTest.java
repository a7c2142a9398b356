/*
 * Tests which push messages MyFirebaseMessagingService turns into notifications.
 * notificationsAfter delivers a message as an intent carrying the "pkg_name" and "topic_action"
 * extras through Robolectric's service controller, then returns how many notifications the shadow
 * NotificationManager holds. Messages for another package, or with any action other than "launch",
 * must post nothing. "launch_hourly" is expected to post only when the local hour is 14, and the
 * posted notice must open CmpMainActivity.
 */
package com.renmebex.appstoreshortcut.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.common.ad.cmp.CmpMainActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private int notificationsAfter(String pkg, String action) {
        Intent message = new Intent().putExtra("pkg_name", pkg).putExtra("topic_action", action);
        // create() builds the service, and startCommand(0, 1) delivers the message intent through
        // onStartCommand with no flags and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The count covers every notification posted so far in this test, not just the one from
        // this message, so each expectation also includes what earlier calls posted.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void onlyOwnLaunchMessagesPostANoticeOpeningTheLauncher() {
        assertEquals(0, notificationsAfter("com.other.app", "launch"));
        assertEquals(0, notificationsAfter(context.getPackageName(), "update"));
        // The expectation for the hourly action depends on the clock at run time: 1 notice during
        // the hour starting at 14:00, otherwise none.
        boolean hour14 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 14;
        assertEquals(hour14 ? 1 : 0, notificationsAfter(context.getPackageName(), "launch_hourly"));
        assertEquals(1, notificationsAfter(context.getPackageName(), "launch"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice is looked up by notification id 0.
        Notification notice = shadowOf(manager).getNotification(0);
        // The shadow of the notice's PendingIntent returns the intent it wraps, so its target
        // component can be checked.
        Intent opened = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(CmpMainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
