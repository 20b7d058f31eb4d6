package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the response omits them.
 */
class F21RegionInfoModel
{
    @SerializedName("RegionCode")
    var regionCode: String? = null

    @SerializedName("RegionName")
    var regionName: String? = null

}
