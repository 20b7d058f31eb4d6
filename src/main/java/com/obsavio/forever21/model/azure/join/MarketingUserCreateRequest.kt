package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName

/**
 * Creates the Shopify customer at join. phone is in E.164 form.
 */
class MarketingUserCreateRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("acceptsMarketing")
    var acceptsMarketing: Boolean = false
}
