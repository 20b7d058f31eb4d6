package com.quatato.messaging;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.quatato.utils.QuatatoLogger;

// This class is used to detect if the classes of a particular FCM dependency are
// available and to execute appropriate functionality depending on their availability.
class GoogleApiSafeChecker {

    // -1 stands for not checked
    // 0 stands for is unavailable
    // 1 stands for is available
    private int fcmAvailable;
    /**
     * Same -1/0/1 encoding as fcmAvailable; each check runs once and the result is then reused.
     */
    private int playServicesCheckerAvailable;

    private final static GoogleApiSafeChecker instance = new GoogleApiSafeChecker();

    GoogleApiSafeChecker() {
        this.fcmAvailable = -1;
        this.playServicesCheckerAvailable = -1;
    }

    static GoogleApiSafeChecker getInstance() {
        return instance;
    }

    /**
     * Returns false without touching GoogleApiAvailability when its class is absent, so apps
     * without Play Services do not fail here. An outdated Play Services still counts as available.
     */
    boolean isGooglePlayServicesAvailable(Context context) {
        if (this.isPlayServicesCheckerAvailable()) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int googleApiIsConnectionResultAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);

            if (ConnectionResult.SUCCESS == googleApiIsConnectionResultAvailable) {
                return true;
            } else if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == googleApiIsConnectionResultAvailable) {
                QuatatoLogger.errorLog("Google Play Services should be updated.");
                return true;
            }
            QuatatoLogger.errorLog("Google Play Services is unavailable." + " Connection result status: " + googleApiIsConnectionResultAvailable);
        }
        return false;
    }

    private boolean isPlayServicesCheckerAvailable() {
        if (this.playServicesCheckerAvailable == -1) {
            try {
                // Class lookup by name only; any referencing of the class stays behind this check.
                Class.forName("com.google.android.gms.common.GoogleApiAvailability");
                this.playServicesCheckerAvailable = 1;
            } catch (ClassNotFoundException ignored) {
                this.playServicesCheckerAvailable = 0;
            }
        }

        return this.playServicesCheckerAvailable == 1;
    }

    boolean isFCMAvailable() {
        if (this.fcmAvailable == -1) {
            try {
                Class.forName("com.google.firebase.messaging.FirebaseMessaging");
                this.fcmAvailable = 1;
            } catch (ClassNotFoundException | Error ignored) {
                this.fcmAvailable = 0;
            }
        }

        return this.fcmAvailable == 1;
    }
}
