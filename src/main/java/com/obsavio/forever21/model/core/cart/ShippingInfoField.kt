package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.core.checkout.F21APIValidationModel

import java.util.ArrayList

/** [배송지/배송방법 설정] 정보 */
data class ShippingInfoField(
    @SerializedName("AccessPointUrl")
    var accessPointUrl: String?,

    // 선택된 배송 방법
    @SerializedName("SelectedShippingMethod")
    val selectedShippingMethod: ShippingMethodList?,

    // 배송 주소
    @SerializedName("ShippingAddressField")
    val shippingAddressField: AddressInformation?,

    // 배송 방법 목록
    @SerializedName("ShippingMethodList")
    val shippingMethodList: ArrayList<ShippingMethodList>?,

    // 주문 가능 시간 목록
    @SerializedName("ShippingTimeList")
    val shippingTimeList: ArrayList<DeliveryDateData>?,

    // 주문 가능 일자 목록
    @SerializedName("ShippingDateList")
    val shippingDateList: ArrayList<DeliveryDateData>?,

    @SerializedName("ShippingInfoValidationList")
    val shippingInfoValidationList: ArrayList<F21APIValidationModel>?,

    @SerializedName("IsFreeShippingAvailable")
    val isFreeShippingAvailable: Boolean // 무료배송 여부
)
