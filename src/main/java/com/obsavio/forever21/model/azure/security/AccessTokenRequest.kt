package com.obsavio.forever21.model.azure.security

import com.google.gson.annotations.SerializedName

/**
 * Request body; Gson writes each property under the exact key in its annotation.
 */
class AccessTokenRequest {

    @SerializedName("StorefrontAccessToken")
    var StorefrontAccessToken: String? = null

    @SerializedName("Shop_id")
    var Shop_id: String? = null

    @SerializedName("Shop_domain")
    var Shop_domain: String? = null

    /**
     * Primitive Boolean, so it is always serialized and starts false.
     */
    @SerializedName("ForiOS")
    var ForiOS: Boolean = false
}
