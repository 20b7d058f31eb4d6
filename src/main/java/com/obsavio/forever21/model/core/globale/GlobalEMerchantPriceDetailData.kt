package com.obsavio.forever21.model.core.globale

import com.google.gson.annotations.SerializedName

class GlobalEMerchantPriceDetailData {

    /**
     * Data stays null and IsSuccess stays false when their keys are absent.
     */
    @SerializedName("Data")
    val Data: PriceDetails? = null

    @SerializedName("IsSuccess")
    val IsSuccess = false

    @SerializedName("ErrorMessage")
    val ErrorMessage: String? = null
}
