package com.obsavio.forever21.model.azure.password

import com.google.gson.annotations.SerializedName

/**
 * Sent with the snake_case keys current_password and password, nested under updatePassword.
 */
class UpdatePassword{

    @SerializedName("current_password")
    var current_password: String = ""

    @SerializedName("password")
    var password: String = ""
}
