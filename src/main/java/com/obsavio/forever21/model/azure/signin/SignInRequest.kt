package com.obsavio.forever21.model.azure.signin

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class SignInRequest : BaseRequest() {

    /**
     * Serialized as a nested object under the authorizeCustomer key.
     */
    @SerializedName("authorizeCustomer")
    var authorizeCustomer: AuthorizeCustomer? = null
}
