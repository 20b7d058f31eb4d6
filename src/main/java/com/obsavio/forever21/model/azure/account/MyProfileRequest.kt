package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class MyProfileRequest : BaseRequest() {
    // MyProfile Request API
    @SerializedName("BirthDate")
    private var birthDate: String? = null

    @SerializedName("Email")
    private var email: String? = null

    /**
     * Primitive booleans start false, so Gson always writes EmailOption and SMSOption, while null
     * strings are dropped by default.
     */
    @SerializedName("EmailOption")
    private var emailOption = false

    @SerializedName("FirstName")
    private var firstName: String? = null

    @SerializedName("Gender")
    private var gender: String? = null

    @SerializedName("LastName")
    private var lastName: String? = null

    @SerializedName("Mobile")
    private var mobile: String? = null

    /**
     * Serialized as a nested object whose keys are NewsLetterRequest's own property names, since
     * that class has no SerializedName annotations.
     */
    @SerializedName("NewsLetterRequest")
    private var newsLetterRequest: NewsLetterRequest? = null

    @SerializedName("Phone")
    private var phone: String? = null

    @SerializedName("ProfileImage")
    private var profileImage: String? = null

    @SerializedName("SMSOption")
    private var smsOption = false

    @SerializedName("SocialLoginData")
    private var socialLoginData: String? = null

    @SerializedName("UserId")
    private var userId: String? = null

    @SerializedName("ValidityPeriod")
    private var validityPeriod: String? = null
}
