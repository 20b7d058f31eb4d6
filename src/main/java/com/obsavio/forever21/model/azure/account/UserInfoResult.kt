package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.order.adyen.F21Store

/**
 * The customer returned by sign-in, guest id, guest login, email check and profile calls. Fields
 * a call does not return stay null.
 */
class UserInfoResult : BaseResponse() {
    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("CustomerNo")
    var customerNo: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("Mobile")
    var mobile: String? = null

    @SerializedName("BirthDate")
    var birthDate: String? = null

    /**
     * False for a guest; null when the call does not say.
     */
    @SerializedName("IsRegisterUser")
    var isRegisterUser: Boolean? = null

    @SerializedName("MyStore")
    var myStore: F21Store? = null

    @SerializedName("ShopifyCartId")
    var shopifyCartId: String? = null

    // "SUBSCRIBED" or "UNSUBSCRIBED"
    @SerializedName("MarketingStateOfEmail")
    var marketingStateOfEmail: String? = null

    @SerializedName("MarketingStateOfSMS")
    var marketingStateOfSMS: String? = null
}
