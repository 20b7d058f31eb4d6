package com.obsavio.forever21.app.utils;

import android.content.SharedPreferences;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;

/**
 * The barcode_tip string is both the preferences file name and the key. Renaming it loses the
 * stored value.
 */
public class BarCodeTipUtils {

    public static void setUsed(boolean isUsed) {

        SharedPreferences settings = App.applicationContext.getSharedPreferences(App.applicationContext.getString(R.string.barcode_tip), App.applicationContext.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = settings.edit();
        prefEditor.putBoolean(App.applicationContext.getString(R.string.barcode_tip), isUsed);
        prefEditor.commit();
    }

    /**
     * Returns false until setUsed has been called.
     */
    public static boolean isUsed() {

        SharedPreferences settings = App.applicationContext.getSharedPreferences(App.applicationContext.getString(R.string.barcode_tip), App.applicationContext.MODE_PRIVATE);
        return settings.getBoolean(App.applicationContext.getString(R.string.barcode_tip), false);

    }

}
