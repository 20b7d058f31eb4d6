// Stand-in for the Attentive SDK's Creative (the sign-up pop-up shown over a view; the SDK is not
// served by Maven Central). No Attentive creative service is reachable, so trigger() shows nothing.
package com.attentive.androidsdk.creatives;

import android.app.Activity;
import android.view.View;

import com.attentive.androidsdk.AttentiveConfig;

public class Creative {
    private final AttentiveConfig config;
    private final View parentView;
    private final Activity activity;

    public Creative(AttentiveConfig config, View parentView, Activity activity) {
        this.config = config;
        this.parentView = parentView;
        this.activity = activity;
    }

    public void trigger() {
    }
}
