package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.cart.ShippingInfoField

import java.util.ArrayList

/**
 * Gson builds this without calling the constructor, so declared nullability isn't enforced. An
 * absent IsAvailableStudentDeal reads false, and absent lists or strings stay null.
 */
data class CartData (
    @SerializedName("FreeShippingProducts")
    var freeShippingProducts: ArrayList<LineItems>?,

    @SerializedName("LineItems")
    val lineItems: ArrayList<LineItems>?,

    @SerializedName("OrderSummaryField")
    val orderSummaryField: OrderSummaryField?,

    @SerializedName("SaveForLaterItems")
    val saveForLaterItems: ArrayList<LineItems>?,

    @SerializedName("ShippingInfoField")
    val shippingInfoField: ShippingInfoField?,

    @SerializedName("IsAvailableStudentDeal")
    val isAvailableStudentDeal: Boolean,

    @SerializedName("StudentDealDescription")
    val studentDealDescription: String?,

    @SerializedName("StudentDealTitle")
    val studentDealTitle: String?,

    @SerializedName("StudentDealUrl")
    val studentDealUrl: String?

)
