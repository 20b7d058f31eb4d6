package com.obsavio.forever21.model.azure.onboarding

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Stores the chosen shop preference (key) for the customer's email.
 */
class PreferenceCRMRequest : BaseRequest() {
    @SerializedName("Email")
    var email: String? = null

    @SerializedName("Key")
    var key: String? = null
}
