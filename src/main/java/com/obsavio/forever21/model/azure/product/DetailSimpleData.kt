package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.obsavio.forever21.model.azure.cart.Donations
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary

/**
 * Holds the display name, two prices and image URL, so one Parcelable can carry a catalog product,
 * cart line, order item or donation.
 */
class DetailSimpleData() : Parcelable {

    var displayName: String? = null
    var originalPrice: Float = 0.0f
    var salePrice: Float = 0.0f
    var defaultImageURL: String? = null

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side scrambles
     * the values.
     */
    constructor(parcel: Parcel) : this() {
        displayName = parcel.readString()
        originalPrice = parcel.readFloat()
        salePrice = parcel.readFloat()
        defaultImageURL = parcel.readString()
    }

    constructor(product: CatalogProduct, imageUrl : String?) : this() {
        displayName = product.displayName
        originalPrice = product.originalPrice
        salePrice = product.listPrice
        defaultImageURL = imageUrl
    }

    constructor(product: CatalogProduct) : this() {
        displayName = product.displayName
        originalPrice = product.originalPrice
        salePrice = product.listPrice
        defaultImageURL = product.defaultProductImage
    }

    /**
     * For cart lines, placedPrice becomes the original price and extendedPrice becomes the sale
     * price.
     */
    constructor(product: LineItems) : this() {
        displayName = product.displayName
        originalPrice = product.placedPrice
        salePrice = product.extendedPrice
        defaultImageURL = product.productImage
    }

    constructor(orderItem: OrderHistoryItemSummary) : this() {
        displayName = orderItem.displayName
        originalPrice = orderItem.placedPrice
        salePrice = orderItem.extendedPrice
        defaultImageURL = "https:"+orderItem.imageFileSrc
    }

    constructor(donations: Donations) : this() {
        displayName = donations.displayName
        // Both prices come from selectPrice, so a donation never shows a markdown.
        originalPrice = donations.selectPrice
        salePrice = donations.selectPrice
        defaultImageURL = donations.image1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeFloat(originalPrice)
        parcel.writeFloat(salePrice)
        parcel.writeString(defaultImageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must stay named CREATOR, because Android reads that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<DetailSimpleData> {
        override fun createFromParcel(parcel: Parcel): DetailSimpleData {
            return DetailSimpleData(parcel)
        }

        override fun newArray(size: Int): Array<DetailSimpleData?> {
            return arrayOfNulls(size)
        }
    }
}
