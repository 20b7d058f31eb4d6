package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName

/**
 * The customer of a join request; gender is a code (2 when none was chosen).
 */
class Customer(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: Int = 2,
    @SerializedName("login")
    var login: String? = null
)
