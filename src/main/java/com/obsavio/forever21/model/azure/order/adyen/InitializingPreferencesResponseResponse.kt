package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class InitializingPreferencesResponseResponse : BaseResponse() {

    @SerializedName("preferences")
    var preferences: ArrayList<Preferences>? = null
        /**
         * Gson fills this by reflection despite the private setter; it stays null if the key is
         * missing.
         */
        private set

    inner class Preferences {
        @SerializedName("key")
        var key: String? = null
        @SerializedName("defaultValue")
        var defaultValue: String? = null
    }
}
