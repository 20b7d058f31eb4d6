package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName

/**
 * All amounts are Float. A numeric key missing from the JSON reads as 0. giftCards is the only
 * var, so it can be replaced after parsing.
 */
data class OrderSummaryField(
    @SerializedName(value = "GiftCards") var giftCards: GiftCards?,
    @SerializedName(value = "GrandTotal") val grandTotal: Float,
    @SerializedName(value = "PromoText") val promoText: String? = null,
    @SerializedName(value = "SubTotal") val subTotal: Float,
    @SerializedName(value = "TotalAdjustment") val totalAdjustment: Float,
    @SerializedName(value = "TotalSalesTax") val totalSalesTax: Float,
    @SerializedName(value = "TotalShippingCharge") val totalShippingCharge: Float,
    @SerializedName(value = "TotalShippingTax") val totalShippingTax: Float,
    @SerializedName(value = "TotalTax") val totalTax: Float,
    @SerializedName(value = "DutyTaxes") val dutyTaxes: Float,
    @SerializedName(value = "ExceedDutyTaxes") val exceedDutyTaxes: Boolean,
    @SerializedName(value = "InvalidDutyTaxes") val invalidDutyTaxes: Boolean,
    @SerializedName(value = "Point") val point: Float,
    @SerializedName(value = "UsedPoint") val usedPoint: Float,
    @SerializedName(value = "PriceTotal") val priceTotal: Float,
    @SerializedName(value = "TotalEarnedPoint") val totalEarnedPoint: Float,
    @SerializedName(value = "CouponDiscount") val couponDiscount: Float
)
