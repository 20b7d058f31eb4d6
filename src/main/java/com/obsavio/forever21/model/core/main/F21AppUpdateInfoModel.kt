package com.obsavio.forever21.model.core.main

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * Gson fills the private setters by reflection, so these flags are read-only to the rest of the
 * app.
 */
class F21AppUpdateInfoModel : F21BaseModel() {
    @SerializedName("CheckUpdate")
    var checkUpdate: String? = null
        private set
    @SerializedName("EnableBOPIS")
    var enableBOPIS: Boolean= false
        private set
    @SerializedName("EnableBOPISWithBR")
    var enableBOPISWithBR: Boolean= false
        private set
    @SerializedName("EnableNarvarEDD")
    var enableNarvarEDD: Boolean= false
        private set
    @SerializedName("ProductRecommendations")
    var productRecommendations: List<ProductRecommendations>?= null
        private set

    /**
     * Defaults to true, so IdMe stays on when the response omits this key; the other flags default
     * off.
     */
    @SerializedName("EnableIdMe")
    var enableIdMe: Boolean= true
        private set
}
