// Stand-in for the Salesforce Marketing Cloud SDK's NotificationCustomizationOptions (the SDK is
// not served by Maven Central): the app's own builder for the notification of a push.
package com.salesforce.marketingcloud.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationCustomizationOptions {

    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
    }

    public final NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationBuilder builder) {
        this.notificationBuilder = builder;
    }

    public static NotificationCustomizationOptions create(NotificationBuilder builder) {
        return new NotificationCustomizationOptions(builder);
    }
}
