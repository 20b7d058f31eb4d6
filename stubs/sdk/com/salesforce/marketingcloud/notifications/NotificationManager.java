// Stand-in for the Salesforce Marketing Cloud SDK's NotificationManager (the SDK is not served by
// Maven Central): the notification switch of the push module and the helpers the app's builder
// calls (default channel and builder, the content intent).
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";

    private boolean enabled;

    public void enableNotifications() { enabled = true; }

    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager nm =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                nm.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(Context context, NotificationMessage message,
                                                                           String channelId, int smallIconResId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentTitle(message.title())
                .setSubText(message.subtitle())
                .setContentText(message.alert())
                .setAutoCancel(true);
    }

    /** The SDK wraps the intent to record the open; here there is nothing to record, so it is the intent itself. */
    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent,
                                                           NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }
}
