package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName

/**
 * Nested as the "registerCustomer" object of RegisterCustomerRequest.
 */
class RegisterCustomer(
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("password")
    var password: String?  = null
)
