package com.obsavio.forever21.model.azure.security

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class AccessTokenResponse : BaseResponse() {

    @SerializedName("StorefrontAccessToken")
    var storefrontAccessToken: String? = null
        private set

    @SerializedName("Shop_id")
    var Shop_id: String? = null
        private set

    @SerializedName("Shop_domain")
    var Shop_domain: String? = null
        private set

    /**
     * The key includes its leading dot and must match exactly, or Title stays null.
     */
    @SerializedName(".Title")
    var Title: String? = null
        private set

    @SerializedName("SecurityKey")
    var SecurityKey: String? = null
        private set

    /**
     * Nullable: null means the key was missing or null.
     */
    @SerializedName("ForiOS")
    var ForiOS: Boolean? = null
        private set
}
