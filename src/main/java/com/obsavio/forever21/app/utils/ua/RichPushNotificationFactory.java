package com.obsavio.forever21.app.utils.ua;

import android.app.NotificationManager;
import android.content.Context;

import com.obsavio.forever21.App;

/**
 * The notification that tells of new inbox messages.
 */
public class RichPushNotificationFactory {

    /**
     * The id the inbox notification is posted under.
     */
    public static final int INBOX_NOTIFICATION_ID = 1000;

    /**
     * Takes the inbox notification off the status bar, as the inbox is open.
     */
    public static void dismissInboxNotification() {
        NotificationManager notificationManager = (NotificationManager) App.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(INBOX_NOTIFICATION_ID);
    }
}
