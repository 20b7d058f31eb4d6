package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct

/**
 * Gson sets every field, including the private-setter and val ones, by reflection.
 */
class ShopifyBasketResponse() : BaseResponse(), Parcelable {

    @SerializedName("addresses")
    var addresses: ArrayList<AddressInformation>? = null
        private set

    @SerializedName("BasketId")
    val basketId: String? = ""

    @SerializedName("ItemQuantity")
    var itemQuantity: Int = 0

    @SerializedName("OrderSummaryField")
    var orderSummaryField: OrderSummary? = null

    @SerializedName("ShopifyCheckoutUrl")
    var shopifyCheckoutUrl: String? = null
        private set

    @SerializedName("LineItems")
    var lineItems: ArrayList<CatalogProduct>? = null

    @SerializedName("ContactNameField")
    var contactNameField: UserInfoResult? = null
        private set

    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
        private set

    @SerializedName("BillingAddressField")
    var billingAddressField : AddressInformation? = null
        private set

    /**
     * Only itemQuantity, orderSummaryField and lineItems are read from a Parcel. The other fields,
     * and any from BaseResponse, keep their defaults after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        itemQuantity= parcel.readInt()
        orderSummaryField= parcel.readParcelable(OrderSummary::class.java.classLoader)
        lineItems= parcel.createTypedArrayList(CatalogProduct)
    }

    /**
     * The write order must match the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemQuantity)
        parcel.writeParcelable(orderSummaryField, flags)
        parcel.writeTypedList(lineItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopifyBasketResponse> {
        override fun createFromParcel(parcel: Parcel): ShopifyBasketResponse {
            return ShopifyBasketResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShopifyBasketResponse?> {
            return arrayOfNulls(size)
        }
    }
}
