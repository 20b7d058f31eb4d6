package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

class UpdateCustomer {
    @SerializedName("customerId")
    var customerId = ""

    @SerializedName("customerNo")
    var customerNo = ""

    @SerializedName("fax")
    var fax = ""

    @SerializedName("phoneHome")
    var phoneHome = ""

    @SerializedName("enabled")
    var enabled = true

    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("birthday")
    var birthday = "" // Date Format

    /**
     * Gender is an Int defaulting to 2 here, while the other account requests send Gender as a
     * String.
     */
    @SerializedName("gender")
    var gender = 2
}
