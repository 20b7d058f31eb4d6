package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * All fields are nullable, so absent keys stay null rather than 0 or an empty list.
 */
class MyOrderData : F21BaseModel() {

    @SerializedName("TotalRecords")
    var totalRecords: Int? = null

    @SerializedName("UserId")
    var userId : String ?=null

    @SerializedName("OrderHistoryInfoList")
    var orderHistoryInfoList: ArrayList<OrderHistoryInfoList> ?=null
}
