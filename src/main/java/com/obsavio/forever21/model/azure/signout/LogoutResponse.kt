package com.obsavio.forever21.model.azure.signout

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class LogoutResponse : BaseResponse() {

    /**
     * Primitive defaulting to false, so a missing or null key reads as false.
     */
    @SerializedName("logout")
    var logout: Boolean = false
        private set
}
