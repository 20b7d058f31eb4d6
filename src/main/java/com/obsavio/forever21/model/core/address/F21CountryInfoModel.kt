package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName

class F21CountryInfoModel
{
    @SerializedName("CountryCode")
    var countryCode: String? = null

    @SerializedName("CountryName")
    var countryName: String? = null

    @SerializedName("CountryName_de")
    var countryName_de: String? = null

    @SerializedName("CountryName_nl")
    var countryName_nl: String? = null

    @SerializedName("CountryName_fr")
    var countryName_fr: String? = null

    @SerializedName("CountryName_it")
    var countryName_it: String? = null

    @SerializedName("CountryName_es")
    var countryName_es: String? = null

    @SerializedName("RegionList")
    var regionList: ArrayList<F21RegionInfoModel>? = null


    // Exact, case-sensitive match; null or any other code, such as "DE" or "en", returns the
    // default countryName. A localized name that is null is returned as null, without fallback.
    fun getCountryName(langCode: String?): String?
    {
        return when (langCode)
        {
            "es"   -> countryName_es
            "it"   -> countryName_it
            "fr"   -> countryName_fr
            "nl"   -> countryName_nl
            "de"   -> countryName_de
            else   -> countryName
        }
    }
}
