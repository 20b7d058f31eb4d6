package com.obsavio.forever21.model.azure.update

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.core.main.ProductRecommendations

class F21AppUpdateInfoModel : BaseResponse() {

    @SerializedName("CheckUpdate")
    var checkUpdate: String? = null
        private set

    /**
     * These flags default to false and stay off when the key is missing or null.
     */
    @SerializedName("EnableBOPIS")
    var enableBOPIS: Boolean = false // BOPIS
        private set

    @SerializedName("EnableBOPISWithBR")
    var enableBOPISWithBR: Boolean = false // BOPIS with BR
        private set

    @SerializedName("EnableNarvarEDD")
    var enableNarvarEDD: Boolean = false // Narvar EDD
        private set

    @SerializedName("ProductRecommendations")
    var productRecommendations: List<ProductRecommendations>? = null
        private set

    /**
     * Defaults to true, unlike the other flags, so a missing key leaves it enabled.
     */
    @SerializedName("EnableIdMe")
    var enableIdMe: Boolean = true // idme
        private set
}
