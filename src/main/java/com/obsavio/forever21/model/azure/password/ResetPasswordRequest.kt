package com.obsavio.forever21.model.azure.password

import com.google.gson.annotations.SerializedName

/**
 * Fields start as empty strings, not null, so Gson writes every key even when unset.
 */
class ResetPasswordRequest{
    @SerializedName("login")
    var login: String = ""

    @SerializedName("newPassword")
    var newPassword: String = ""

    @SerializedName("resetToken")
    var resetToken: String = ""
}
