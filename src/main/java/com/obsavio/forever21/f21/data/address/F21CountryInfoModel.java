package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

/**
 * Country entry from the lookup list. Each field is null when its key is absent.
 */
public class F21CountryInfoModel {

    @SerializedName("CountryCode")
    String countryCode;

    @SerializedName("CountryName")
    String countryName;


    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
