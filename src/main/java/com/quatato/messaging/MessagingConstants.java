package com.quatato.messaging;

/*package*/ interface MessagingConstants {

    /**
     * Intent action strings compared as plain text, so they must match the platform values
     * exactly.
     */
    String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    String ACTION_FIREBASE_RECEIVE = "com.google.firebase.MESSAGING_EVENT";
}
