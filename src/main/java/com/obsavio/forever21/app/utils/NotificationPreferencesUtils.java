package com.obsavio.forever21.app.utils;

import android.content.SharedPreferences;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;

/**
 * Keeps the promotion and store sale notification flags in one private preferences file. The keys
 * come from string resources, so renaming those resources loses the stored flags.
 */
public class NotificationPreferencesUtils {

    private static String NOTIFICATION_PREFERENCES = "NOTIFICATION_PREFERENCES";

    /**
     * returns boolean array with promotions and
     * store sale preferences
     *
     * @return boolean[] first position contains promotion preferences and second store sale
     */
    public static boolean[] getNotificationPreferences() {
        // Both flags default to true, so notifications stay on until the user turns one off.
        boolean[] notificationsPreferences = new boolean[2];
        SharedPreferences notificationPref = App.applicationContext.getSharedPreferences(NOTIFICATION_PREFERENCES, App.applicationContext.MODE_PRIVATE);
        notificationsPreferences[0] = notificationPref.getBoolean(App.applicationContext.getString(R.string.ua_settings_promotion), true);
        notificationsPreferences[1] = notificationPref.getBoolean(App.applicationContext.getString(R.string.ua_settings_store_sale), true);
        return notificationsPreferences;
    }

    /**
     * Writes only the promotion flag and leaves the store sale flag as it was.
     */
    public static void setNotificationPreferencePromotion(boolean value){
        SharedPreferences notificationPref = App.applicationContext.getSharedPreferences(NOTIFICATION_PREFERENCES, App.applicationContext.MODE_PRIVATE);
        SharedPreferences.Editor notificationPrefEditor = notificationPref.edit();
        notificationPrefEditor.putBoolean(App.applicationContext.getString(R.string.ua_settings_promotion), value);
        notificationPrefEditor.commit();
    }

    /**
     * Writes only the store sale flag and leaves the promotion flag as it was. commit writes
     * synchronously on the calling thread.
     */
    public static void setNotificationPreferenceStoreSale(boolean value){
        SharedPreferences notificationPref = App.applicationContext.getSharedPreferences(NOTIFICATION_PREFERENCES, App.applicationContext.MODE_PRIVATE);
        SharedPreferences.Editor notificationPrefEditor = notificationPref.edit();
        notificationPrefEditor.putBoolean(App.applicationContext.getString(R.string.ua_settings_store_sale), value);
        notificationPrefEditor.commit();
    }
}
