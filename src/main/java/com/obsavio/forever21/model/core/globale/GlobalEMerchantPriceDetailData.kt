package com.obsavio.forever21.model.core.globale

import com.google.gson.annotations.SerializedName

class GlobalEMerchantPriceDetailData {

    /**
     * data stays null and isSuccess stays false when their keys are absent.
     */
    @SerializedName("Data")
    val data: PriceDetails? = null

    @SerializedName("IsSuccess")
    val isSuccess = false

    @SerializedName("ErrorMessage")
    val ErrorMessage: String? = null
}
