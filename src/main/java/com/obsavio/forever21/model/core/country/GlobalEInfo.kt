package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName

/**
 * The property names are capitalized to mirror the JSON keys, so Kotlin callers use those names as
 * they are.
 */
class GlobalEInfo {

    @SerializedName("CountryCode")
    var countryCode: String? = null

    @SerializedName("CountryCodeISO3")
    var countryCodeISO3: String? = null

    @SerializedName("CountryName")
    var countryName: String? = null

    @SerializedName("DefaultCurrencyCode")
    var defaultCurrencyCode: String? = null

    /**
     * JvmName gives Java callers isFixedPricesSupported() and setFixedPricesSupported(). The value
     * is false when the key is absent.
     */
    @SerializedName("IsFixedPricesSupported")
    @get:JvmName("isFixedPricesSupported")
    @set:JvmName("setFixedPricesSupported")
    var isFixedPricesSupported: Boolean = false

    @SerializedName("IsOperatedByGlobale")
    @get:JvmName("isOperatedByGlobale")
    @set:JvmName("setOperatedByGlobale")
    var isOperatedByGlobale: Boolean = false

    @SerializedName("SelectedCurrencyCode")
    var selectedCurrencyCode: String? = null

    @SerializedName("SelectedCurrencySymbol")
    var selectedCurrencySymbol: String? = null

}
