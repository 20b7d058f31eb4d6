package com.obsavio.forever21.model.azure.subscribe

import com.google.gson.annotations.SerializedName

/**
 * Sets the customer's email and SMS marketing consent. Keys are snake_case, as in
 * SubscribeResponse; a null consent is left out of the JSON.
 */
class SubscribeRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phoneNumber: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("email_marketing_consent")
    var emailMarketingConsent: MarketingConsent? = null

    @SerializedName("sms_marketing_consent")
    var smsMarketingConsent: MarketingConsent? = null

    /**
     * marketingState is "SUBSCRIBED" or "UNSUBSCRIBED".
     */
    class MarketingConsent {
        @SerializedName("consent_updated_at")
        var consentUpdatedAt: String? = null

        @SerializedName("marketing_state")
        var marketingState: String? = null

        @SerializedName("marketing_collected_from")
        var marketingCollectedFrom: String? = null

        @SerializedName("marketing_opt_in_level")
        var marketingOptInLevel: String? = null
    }
}
