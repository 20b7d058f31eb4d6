package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

class F21PushResult {
    /**
     * Setters are private, so only Gson's field reflection fills these values.
     */
    @SerializedName("device")
    var device: String? = null
        private set

    @SerializedName("PushNotificationDevice")
    var pushNotificationDevice: PushNotificationDevice? = null
        private set
}
