package com.obsavio.forever21.model.azure.checkout

import com.google.gson.annotations.SerializedName

/**
 * One localized error text of the secure payment page; locale is like "en-US".
 */
class F21SecurePaymentHtmlErrorModel {
    @SerializedName("locale")
    var locale: String? = null

    @SerializedName("errorTitle")
    var errorTitle: String? = null

    @SerializedName("errorMessage")
    var errorMessage: String? = null
}
