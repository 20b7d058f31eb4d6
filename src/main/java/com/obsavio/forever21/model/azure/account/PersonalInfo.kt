/*
 * Carries a customer's e-mail under the JSON key Email.
 */
package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

class PersonalInfo {
    @SerializedName("Email")
    var email: String? = null
}
