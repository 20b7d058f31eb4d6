package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Wraps the token and the checkout URL. Each is null when absent from the JSON.
 */
class BoltOrderTokenResponse : BaseResponse() {

    @SerializedName("boltOrderToken")
    val boltOrderToken: BoltOrderToken? = null

    @SerializedName("boltCheckoutURL")
    val boltCheckoutURL: String? = null

}
