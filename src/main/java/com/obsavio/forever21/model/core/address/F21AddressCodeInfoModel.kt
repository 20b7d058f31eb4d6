package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName

class F21AddressCodeInfoModel
{
    // Each list stays null when the response omits it; check before iterating.
    @SerializedName("RegionList")
    val regionInfoModel: ArrayList<F21RegionInfoModel>? = null

    @SerializedName("CountryList")
    val countryInfoModel: ArrayList<F21CountryInfoModel>? = null

    @SerializedName("BillingCountryList")
    val billingCountryList: ArrayList<F21CountryInfoModel>? = null
}
