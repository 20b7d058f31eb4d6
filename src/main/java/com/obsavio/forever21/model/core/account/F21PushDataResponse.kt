package com.obsavio.forever21.model.core.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.account.PushNotificationDevice
import com.obsavio.forever21.model.core.base.F21BaseModel

class F21PushDataResponse : F21BaseModel() {
    @SerializedName("PushNotificationDevice")
    var pushNotificationDevice: PushNotificationDevice? = null

    /**
     * Lowercase key, unlike the PascalCase PushNotificationDevice key above.
     */
    @SerializedName("device")
    var device: String?= null
}
