package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName

/** [배송지/배송방법 설정] 배송 방법 */
data class ShippingMethodList(
    @SerializedName("DisplayDescription")
    val displayDescription: String?,
    // 배송 가능 시간
    @SerializedName("GroupID")
    val groupID: String? = null,
    // 배송 방법 (1:수령지 직접설정, 2:Now Delivery, 3:공항수령, 4:명동 도심수령, 5:숙박시설 수령)
    @SerializedName("MethodCode")
    val methodCode: String?,
    // 배송 설명 (Ex. 공항배송 인천공항 ...)
    @SerializedName("MethodDescription")
    val methodDescription: String? = null,
    // 배송 방법 번호
    @SerializedName("MethodID")
    val methodID: String? = null,
    // 배송 방법 이름
    @SerializedName("MethodName")
    val methodName: String? = null,
    // 배송 방법 순서 (Inc, Sorting)
    @SerializedName("Seq")
    val seq: Int,
    @SerializedName("ShippingCost")
    val shippingCost: Float,
    // 예상배송일 및 수령시간
    @SerializedName("EstDeliveryDateDescription")
    val estDeliveryDateDescription: String? = null,

    var isSelected: Boolean
)
