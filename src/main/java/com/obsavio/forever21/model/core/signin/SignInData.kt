package com.obsavio.forever21.model.core.signin

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * Each property is filled from the JSON key of the same name. Gson may leave these non-null fields
 * null when a key is absent, so don't rely on the Kotlin types alone.
 */
data class SignInData(
    @SerializedName("BasketIdentity")
    val BasketIdentity: String,
    @SerializedName("Email")
    val Email: String,
    @SerializedName("FirstName")
    val FirstName: String,
    @SerializedName("Gender")
    val Gender: String,
    @SerializedName("IsRegisterUser")
    val IsRegisterUser: Boolean,
    @SerializedName("LastLoggedInDate")
    val LastLoggedInDate: String,
    @SerializedName("LastName")
    val LastName: String,
    @SerializedName("LoggedIn")
    val LoggedIn: Boolean,
    @SerializedName("UserId")
    val UserId: String,
    @SerializedName("SocialKey")
    val SocialKey: String,
    @SerializedName("SocialLoginData")
    val SocialLoginData: String,
    @SerializedName("SocialMediaType")
    val SocialMediaType: String
) : F21BaseModel()
