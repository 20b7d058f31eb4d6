// Stand-in for OneTrust's OTSdkParams (the OneTrust SDK is not served by Maven Central): the
// country, region and profile settings handed to startSDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    public final String countryCode;
    public final String regionCode;
    public final String createProfile;

    private OTSdkParams(SdkParamsBuilder b) {
        countryCode = b.countryCode;
        regionCode = b.regionCode;
        createProfile = b.createProfile;
    }

    public static class SdkParamsBuilder {
        private String countryCode, regionCode, createProfile;

        public static SdkParamsBuilder newInstance() { return new SdkParamsBuilder(); }

        public SdkParamsBuilder setOTCountryCode(String v) { countryCode = v; return this; }
        public SdkParamsBuilder setOTRegionCode(String v) { regionCode = v; return this; }
        public SdkParamsBuilder shouldCreateProfile(String v) { createProfile = v; return this; }

        public OTSdkParams build() { return new OTSdkParams(this); }
    }
}
