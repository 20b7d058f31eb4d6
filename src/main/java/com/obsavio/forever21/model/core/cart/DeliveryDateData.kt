package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName

/** 예상배송일 데이터 모델 */
data class DeliveryDateData(
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Text")
    val text: String? = null
)
