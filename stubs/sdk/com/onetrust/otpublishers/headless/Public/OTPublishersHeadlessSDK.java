// Stand-in for OneTrust's OTPublishersHeadlessSDK (the OneTrust SDK is not served by Maven Central).
// A plain consent stand-in: it downloads no consent data, so startSDK fails without a domain and
// app id and every SDK id reads as "no consent recorded" (-1). It has no consent screens: showing
// the banner or the preference center tells the listeners the views were shown and dismissed.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void addEventListener(OTEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        if (domainUrl == null || domainUrl.isEmpty() || domainId == null || domainId.isEmpty()) {
            callback.onFailure(new OTResponse("error", 1, "OneTrust domain URL and app id are required", ""));
        } else {
            // there is no OneTrust server to fetch the domain's consent data from
            callback.onFailure(new OTResponse("error", 2, "OneTrust data could not be downloaded", ""));
        }
    }

    /** -1: no consent recorded for that id. */
    public int getConsentStatusForSDKId(String sdkId) {
        return -1;
    }

    public void showBannerUI(AppCompatActivity activity) {
        OTUIDisplayReason reason = new OTUIDisplayReason(0, "banner requested");
        for (OTEventListener l : new ArrayList<>(listeners)) {
            l.onShowBanner(reason);
            l.onHideBanner();
            l.allSDKViewsDismissed("");
        }
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        OTUIDisplayReason reason = new OTUIDisplayReason(0, "preference center requested");
        for (OTEventListener l : new ArrayList<>(listeners)) {
            l.onShowPreferenceCenter(reason);
            l.onHidePreferenceCenter();
            l.allSDKViewsDismissed("");
        }
    }
}
