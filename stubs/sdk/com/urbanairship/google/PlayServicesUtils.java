// Stand-in for Urban Airship's PlayServicesUtils (the Urban Airship SDK is not served by Maven
// Central): Play Store and Play services checks, on the served GoogleApiAvailability.
package com.urbanairship.google;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtils {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private static final int ERROR_DIALOG_REQUEST = 1000;

    /** Whether the Play Store app is installed. */
    public static boolean isGooglePlayStoreAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shows Play services' own dialog when they are missing or out of date and the user can mend it. */
    public static void handleAnyPlayServicesError(Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS && availability.isUserResolvableError(result)
                && context instanceof Activity) {
            availability.getErrorDialog((Activity) context, result, ERROR_DIALOG_REQUEST).show();
        }
    }
}
