package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Estimated delivery for a zip code: message is the text shown for it.
 */
class NarvarEDDResponse : BaseResponse() {
    @SerializedName("zipcode")
    var zipcode: String? = null

    @SerializedName("message")
    var message: String? = null
}
