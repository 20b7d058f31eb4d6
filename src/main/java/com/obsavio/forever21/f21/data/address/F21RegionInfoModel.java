package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

/**
 * Region entry from the lookup list. Each field is null when its key is absent.
 */
public class F21RegionInfoModel {

    @SerializedName("RegionCode")
    String regionCode;

    @SerializedName("RegionName")
    String regionName;

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }
}
