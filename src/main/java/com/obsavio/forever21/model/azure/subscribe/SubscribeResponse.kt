package com.obsavio.forever21.model.azure.subscribe

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Unlike most responses here, every field has a public setter.
 */
class SubscribeResponse : BaseResponse() {

    /**
     * Opt-in flags are nullable, so null (key absent or null) is distinct from an explicit false.
     */
    @SerializedName("email_optin")
    var email_optin: Boolean? = null

    @SerializedName("push_optin")
    var push_optin: Boolean? = null

    @SerializedName("sms_optin")
    var sms_optin: Boolean? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("customer_access_token")
    var customer_access_token: String? = null

    @SerializedName("registered_customer")
    var registered_customer: Boolean? = null

    @SerializedName("push_token")
    var push_token: String? = null
}
