package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Both fields stay null when the response omits them, so a null list is not the same as zero
 * records.
 */
class OrderHistoryResponse : BaseResponse() {
    @SerializedName("TotalRecords")
    var totalRecords: Int? = null
    @SerializedName("OrderHistoryInfoList")
    var orderHistoryInfoList: ArrayList<OrderHistoryInfo>? = null
}
