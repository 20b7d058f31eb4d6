package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Totals for the cart as returned by the server. Only three of the fields survive parceling.
 */
class OrderSummary() : Parcelable {
    @SerializedName("GiftCards")
    val giftCards                   : GiftCardSummary? = null

    @SerializedName("PromoCodes")
    val promoCodes                   : ArrayList<PromoCode>? = null

    /**
     * Each default copies an earlier field while the object is built, so every number starts at
     * 0f. Gson fills values in afterwards, so the copies never follow the JSON.
     */
    @SerializedName("CheckoutGrandTotal")
    val checkoutGrandTotal          : Float?=0f

    @SerializedName("GrandTotal")
    var grandTotal                     : Float?=checkoutGrandTotal

    @SerializedName("SubTotal")
    var subTotal                     : Float?=checkoutGrandTotal

    @SerializedName("PriceTotal")
    val priceTotal                  : Float?=checkoutGrandTotal

    @SerializedName("TotalAdjustment")
    var totalAdjustment              : Float?=priceTotal

    @SerializedName("PromoAdjustment")
    val promoAdjustment               : Float?=priceTotal

    @SerializedName("TotalSalesTax")
    val totalSalesTax               : Float?=promoAdjustment

    @SerializedName("TotalShippingCharge")
    val totalShippingCharge         : Float?=totalSalesTax

    @SerializedName("TotalShippingTax")
    val totalShippingTax            : Float?=totalShippingCharge

    @SerializedName("TotalTax")
    val totalTax                    : Float?=totalShippingTax

    @SerializedName("Point")
    val point                       : Float?=totalTax

    @SerializedName("UsedPoint")
    val usedPoint                       : Float?=point

    @SerializedName("TotalEarnedPoint")
    val totalEarnedPoint                       : Float?=usedPoint

    @SerializedName("CouponDiscount")
    val couponDiscount                 : Float?=totalEarnedPoint

    @SerializedName("DutyTaxes")
    val dutyTaxes                     : Float?=couponDiscount

    @SerializedName("ExceedDutyTaxes")
    val exceedDutyTaxes                     : Boolean?=false

    @SerializedName("InvalidDutyTaxes")
    val invalidDutyTaxes                     : Boolean?=exceedDutyTaxes

    @SerializedName("InvalidItem")
    val invalidItem                  : String?=""

    @SerializedName("ImportFee")
    val importFee                          : Float?=dutyTaxes

    @SerializedName("ColoradoDeliveryFee")
    val coloradoDeliveryFee                          : Float?=importFee

    @SerializedName("MinnesotaDeliveryFee")
    val minnesotaDeliveryFee                          : Float?=coloradoDeliveryFee



    /**
     * Reads back in write order: subTotal, grandTotal, totalAdjustment. All other fields return to
     * their defaults, so the lists come back null and the amounts 0f.
     */
    constructor(parcel: Parcel) : this() {
        subTotal = parcel.readFloat()
        grandTotal = parcel.readFloat()
        totalAdjustment = parcel.readFloat()
    }

    /**
     * Amount left to pay. For example, a checkout total of 50 with 20 in gift cards and 5 used
     * points gives 25.
     */
    val total: Float
    get() {
        // gift cards are only deducted when a checkout total is present
        var total = checkoutGrandTotal?.minus(giftCardTotalAmount) ?: 0f
        // Used points are subtracted even when there is no checkout total, so the result is not
        // clamped. With no total and 5 used points it is -5.
        total -= usedPoint?:0f
        return total
    }

    /**
     * Returns 0 when there is no gift card summary.
     */
    val giftCardTotalAmount: Float
        get() = giftCards?.totalAmount ?: 0f


    /**
     * A null amount is written as 0f and read back as 0f, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(subTotal ?:0f)
        parcel.writeFloat(grandTotal ?:0f)
        parcel.writeFloat(totalAdjustment ?:0f)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummary> {
        override fun createFromParcel(parcel: Parcel): OrderSummary {
            return OrderSummary(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummary?> {
            return arrayOfNulls(size)
        }
    }
}
