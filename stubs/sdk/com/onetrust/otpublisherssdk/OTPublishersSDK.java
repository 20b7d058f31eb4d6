// Stand-in for the older OneTrust OTPublishersSDK (the OneTrust SDK is not served by Maven Central).
// getInstance gives the intent of the SDK's preference-center screen; no activity of this
// stand-in answers it (there are no consent screens here).
package com.onetrust.otpublisherssdk;

import android.content.Context;
import android.content.Intent;

public class OTPublishersSDK {
    public static final String ACTION_PREFERENCE_CENTER = "com.onetrust.otpublisherssdk.PREFERENCE_CENTER";

    private final Context context;

    public OTPublishersSDK(Context context) {
        this.context = context;
    }

    public Intent getInstance(String jsUrl, String appId, boolean showPreferenceCenter) {
        return new Intent(ACTION_PREFERENCE_CENTER)
                .setPackage(context.getPackageName())
                .putExtra("jsUrl", jsUrl)
                .putExtra("appId", appId)
                .putExtra("showPreferenceCenter", showPreferenceCenter);
    }
}
