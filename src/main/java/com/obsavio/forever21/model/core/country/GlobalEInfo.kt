package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName

/**
 * The property names are capitalized to mirror the JSON keys, so Kotlin callers use those names as
 * they are.
 */
class GlobalEInfo {

    @SerializedName("CountryCode")
    var CountryCode: String? = null

    @SerializedName("CountryCodeISO3")
    var CountryCodeISO3: String? = null

    @SerializedName("CountryName")
    var CountryName: String? = null

    @SerializedName("DefaultCurrencyCode")
    var DefaultCurrencyCode: String? = null

    /**
     * JvmName gives Java callers isFixedPricesSupported() and setFixedPricesSupported(). The value
     * is false when the key is absent.
     */
    @SerializedName("IsFixedPricesSupported")
    @get:JvmName("isFixedPricesSupported")
    @set:JvmName("setFixedPricesSupported")
    var IsFixedPricesSupported: Boolean = false

    @SerializedName("IsOperatedByGlobale")
    @get:JvmName("isOperatedByGlobale")
    @set:JvmName("setOperatedByGlobale")
    var IsOperatedByGlobale: Boolean = false

    @SerializedName("SelectedCurrencyCode")
    var SelectedCurrencyCode: String? = null

    @SerializedName("SelectedCurrencySymbol")
    var SelectedCurrencySymbol: String? = null

}
