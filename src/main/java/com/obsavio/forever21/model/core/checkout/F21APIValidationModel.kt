package com.obsavio.forever21.model.core.checkout

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves a non-null
 * property null.
 */
data class F21APIValidationModel (
    // API response validation check success (true / false)
    @SerializedName("IsSuccessValidation")
    val isSuccessValidation: Boolean,

    // Validation title
    @SerializedName("ValidationTitle")
    val validationTitle: String,

    // Validation type
    @SerializedName("ValidationType")
    val validationType: String
)
