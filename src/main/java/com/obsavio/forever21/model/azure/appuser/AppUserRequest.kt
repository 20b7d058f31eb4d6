/*
 * Gson body that carries only the user's email, under the key "email".
 */
package com.obsavio.forever21.model.azure.appuser

import com.google.gson.annotations.SerializedName

class AppUserRequest {
    @SerializedName("email")
    var email: String? = null
}
