package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer

class AuthorizeCustomerRequest : BaseRequest() {

    /**
     * Sent as the "authorizeCustomer" object. It stays null unless the caller assigns it.
     */
    @SerializedName("authorizeCustomer")
    var authorizeCustomer : AuthorizeCustomer? = null
}
