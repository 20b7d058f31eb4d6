package com.obsavio.forever21.model.azure.guest

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Signs a guest in for checkout with the email entered and the guest user id.
 */
class GuestLoginRequest : BaseRequest() {
    @SerializedName("Email")
    var email: String? = null

    @SerializedName("UserId")
    var userId: String? = null
}
