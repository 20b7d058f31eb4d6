package com.obsavio.forever21.app.utils;

import android.content.SharedPreferences;

import com.obsavio.forever21.App;

/**
 * ALREADY_LOG is both the preferences file name and the key.
 */
public class LoginUtils {


    private static String ALREADY_LOG = "ALREADY_LOG";

    /**
     * Returns false until setAlreadyPassedLog(true) has been called.
     */
    public static boolean isAlreadyPassedLog() {
        SharedPreferences contentPref = App.applicationContext.getSharedPreferences(ALREADY_LOG, App.applicationContext.MODE_PRIVATE);
        return contentPref.getBoolean(ALREADY_LOG, false);
    }

    public static void setAlreadyPassedLog(boolean value){
        SharedPreferences contentPref = App.applicationContext.getSharedPreferences(ALREADY_LOG, App.applicationContext.MODE_PRIVATE);
        SharedPreferences.Editor contentPrefEditor = contentPref.edit();
        contentPrefEditor.putBoolean(ALREADY_LOG, value);
        // commit writes synchronously before returning.
        contentPrefEditor.commit();
    }

}
