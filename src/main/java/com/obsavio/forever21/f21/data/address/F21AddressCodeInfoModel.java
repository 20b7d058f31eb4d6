package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Country and region lookup lists. Either list is null when its key is missing from the reply.
 */
public class F21AddressCodeInfoModel {

    @SerializedName("CountryList")
    List<F21CountryInfoModel> countryInfoModel;

    @SerializedName("RegionList")
    List<F21RegionInfoModel> regionInfoModel;


    public List<F21CountryInfoModel> getCountryInfoModel() {
        return countryInfoModel;
    }

    public List<F21RegionInfoModel> getRegionInfoModel() {
        return regionInfoModel;
    }
}
