// Stand-in for OneTrust's OTEventListener (the OneTrust SDK is not served by Maven Central): the
// consent UI events the app listens to.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public interface OTEventListener {
    void onShowBanner(OTUIDisplayReason otuiDisplayReason);
    void onHideBanner();
    void onBannerClickedAcceptAll();
    void onBannerClickedRejectAll();
    void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason);
    void onHidePreferenceCenter();
    void onPreferenceCenterAcceptAll();
    void onPreferenceCenterRejectAll();
    void onPreferenceCenterConfirmChoices();
    void onShowVendorList();
    void onHideVendorList();
    void onVendorConfirmChoices();
    void allSDKViewsDismissed(String adpExtraParams);
    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);
    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
    void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);
    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);
}
