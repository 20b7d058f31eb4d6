package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Key casing differs between fields, such as "registerCustomer" and "BirthDate". Each annotation
 * must keep the server's exact key when a property is renamed.
 */
class RegisterCustomerRequest(
    @SerializedName("registerCustomer")
    var registerCustomer: RegisterCustomer? = null,
    @SerializedName("BirthDate")
    var birthDate: String? = null,
    @SerializedName("Mobile")
    var mobile: String? = null,
    @SerializedName("EmailOption")
    var emailOption: Boolean? = null,
    @SerializedName("SMSOption")
    var smsOption: Boolean? = null,
    @SerializedName("NewsLetterRequest")
    var newsLetterRequest: NewsLetterRequest? = null) : BaseRequest() {
}
