package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings, so unset values are sent as "" rather than left out.
 */
class UpdatePassword {
    @SerializedName("currentPassword")
    var currentPassword: String = ""
    @SerializedName("password")
    var password: String = ""
}
