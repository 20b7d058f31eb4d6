package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Nested objects default to empty instances and are non-null, so they are always serialized, even
 * when this request does not change them.
 */
class UpdateCustomerRequest : BaseRequest() {
    @SerializedName("login")
    var login: String = ""
    @SerializedName("password")
    var password: String = ""
    @SerializedName("customerInformation")
    var customerInformation: UpdateCustomer = UpdateCustomer()
    @SerializedName("updatePassword")
    var updatePassword: UpdatePassword = UpdatePassword()
}
