package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

import java.util.ArrayList

/**
 * Stays null when "ProductOOSList" is missing, so null does not mean an empty list.
 */
class CheckProductOOSResponse: BaseResponse() {
    @SerializedName("ProductOOSList")
    var productOOSDataList: ArrayList<ProductOOSData>? = null
        private set
}
