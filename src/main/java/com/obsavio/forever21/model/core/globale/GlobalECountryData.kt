package com.obsavio.forever21.model.core.globale

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GlobalECountryData {
    /**
     * data stays null and isSuccess stays false when their keys are absent.
     */
    @SerializedName("Data")
    val data: ArrayList<Countries>? = null

    @SerializedName("IsSuccess")
    val isSuccess = false

    @SerializedName("ErrorMessage")
    val ErrorMessage: String? = null
}
