package com.obsavio.forever21.model.azure.authenticate

import com.google.gson.annotations.SerializedName

/**
 * Setters are private, so only deserialization fills these. Absent numeric keys read as 0 and
 * absent string keys as null.
 */
class TokenData {
    @SerializedName("AuthToken")
    var AuthToken: String? = null
        private set
    @SerializedName("ExpiresOn")
    var ExpiresOn: String? = null
        private set
    @SerializedName("IsSuccessStatusCode")
    var IsSuccessStatusCode: Boolean = false
        private set
    @SerializedName("IssuedOn")
    var IssuedOn: String? = null
        private set
    @SerializedName("Location")
    var Location: String? = null
        private set
    @SerializedName("ReleaseVersion")
    var ReleaseVersion: String? = null
        private set
    @SerializedName("TokenId")
    var TokenId: Int = 0
        private set
    @SerializedName("UserId")
    var UserId: String? = null
        private set
    @SerializedName("access_token")
    var access_token: String? = null
        private set
    /**
     * Keys starting with a dot cannot be Kotlin names, so the property drops the dot and
     * SerializedName keeps the wire name.
     */
    @SerializedName(".expires")
    var expires: String? = null
        private set
    @SerializedName("expires_in")
    var expires_in: Int = 0
        private set
    @SerializedName(".issued")
    var issued: String? = null
        private set
    @SerializedName("token_type")
    var token_type: String? = null
        private set
    @SerializedName("userName")
    var userName: String? = null
        private set
}
