// Stand-in for Urban Airship's PushMessage (the Urban Airship SDK is not served by Maven Central):
// a push's bundle, with its alert text under "alert".
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString("alert");
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
