package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct

/**
 * Only itemQuantity, shopifyCheckoutUrl, orderSummaryField and lineItems survive parceling. Every
 * other field, including the inherited ones, comes back at its default.
 */
class BasketResponse : BaseResponse, Parcelable {
    @SerializedName("BasketId")
    val basketId: String = ""
    @SerializedName("SaveForLaterId")
    val saveForLaterId: String = ""
    @SerializedName("DisplayName_Recommendation")
    var displayName_Recommendation: String? = null
    @SerializedName("ItemQuantity")
    var itemQuantity: Int = 0
    @SerializedName("ShopifyCheckoutUrl")
    var shopifyCheckoutUrl: String? = null
    @SerializedName("OrderSummaryField")
    var orderSummaryField: OrderSummary? = null
    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
       private set
    @SerializedName("Donations")
    var donations: ArrayList<Donations>? = null
        private set
    @SerializedName("SaveForLaterItems")
    var saveForLaterItems: ArrayList<LineItems>? = null
        private set
    @SerializedName("LineItems")
    var lineItems: ArrayList<CatalogProduct>? = null
    @SerializedName("GWP_Discounts")
    var GWP_Discounts: ArrayList<GWPDiscounts>? = null
        private set

    constructor() : super() {
    }

    /**
     * Calling this() runs the field initializers first. The reads must then follow writeToParcel's
     * exact order, or the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        itemQuantity = parcel.readInt()
        shopifyCheckoutUrl = parcel.readString()
        orderSummaryField = parcel.readParcelable(OrderSummary::class.java.classLoader)
        lineItems = parcel.createTypedArrayList(CatalogProduct.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemQuantity)
        parcel.writeString(shopifyCheckoutUrl)
        parcel.writeParcelable(orderSummaryField, flags)
        // A null list is written as a marker that createTypedArrayList turns back into null.
        parcel.writeTypedList(lineItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by name, so this companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<BasketResponse> {
        override fun createFromParcel(parcel: Parcel): BasketResponse {
            return BasketResponse(parcel)
        }

        override fun newArray(size: Int): Array<BasketResponse?> {
            return arrayOfNulls(size)
        }
    }


}
