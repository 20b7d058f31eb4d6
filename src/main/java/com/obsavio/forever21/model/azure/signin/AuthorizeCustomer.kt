package com.obsavio.forever21.model.azure.signin

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson gets a no-arg constructor and absent keys stay null.
 */
data class AuthorizeCustomer(
    @SerializedName("id")
    var id: String? = null

    ,@SerializedName("password")
    var password: String? = null
)
