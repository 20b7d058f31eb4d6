package com.obsavio.forever21.model.core.globale

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GlobalECurrencyData {
    /**
     * Data stays null and IsSuccess stays false when their keys are absent.
     */
    @SerializedName("Data")
    val Data: ArrayList<Currencies>? = null

    @SerializedName("IsSuccess")
    val IsSuccess = false

    @SerializedName("ErrorMessage")
    val ErrorMessage: String? = null
}
