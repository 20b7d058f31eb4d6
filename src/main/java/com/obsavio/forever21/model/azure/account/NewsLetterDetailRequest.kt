package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Newsletter sign-up of a visitor who is not a member: the brand choices travel in
 * newsLetterRequest.
 */
class NewsLetterDetailRequest : BaseRequest() {
    @SerializedName("PostalCode")
    var postalCode: String? = null

    @SerializedName("Gender")
    var gender: String? = null

    @SerializedName("NewsLetterRequest")
    var newsLetterRequest: NewsLetterRequest? = null
}
