package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

/**
 * Registers this device's push token for a user. The fields are private; callers fill them
 * through the setters.
 */
class F21PushRequest {
    @SerializedName("appDomain")
    private var appDomain: String? = null
    @SerializedName("deviceToken")
    private var deviceToken: String? = null
    // whether the user allows notifications on this device
    @SerializedName("available")
    private var available: Boolean = false
    @SerializedName("email")
    private var email: String? = null
    @SerializedName("region")
    private var region: String? = null
    @SerializedName("userId")
    private var userId: String? = null
    @SerializedName("iOS")
    private var iOS: Boolean = false

    fun setAppDomain(appDomain: String?) { this.appDomain = appDomain }
    fun setDeviceToken(deviceToken: String?) { this.deviceToken = deviceToken }
    fun setAvailable(available: Boolean) { this.available = available }
    fun setEmail(email: String?) { this.email = email }
    fun setRegion(region: String?) { this.region = region }
    fun setUserId(userId: String?) { this.userId = userId }
    fun setIOS(iOS: Boolean) { this.iOS = iOS }
}
