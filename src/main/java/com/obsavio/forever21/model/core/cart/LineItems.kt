package com.obsavio.forever21.model.core.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.product.Variants

/**
 * Gson fills this through the no-arg primary constructor, so any key missing from the JSON keeps
 * the default shown here.
 */
class LineItems() : Parcelable, Cloneable {
    @SerializedName(value = "Brand")
    var Brand: String? = null

    @SerializedName(value = "Description")
    var description: String? = null

    @SerializedName(value = "DescriptionOfDeal")
    var descriptionOfDeal: String? = null

    @SerializedName(value = "DisplayName")
    var displayName: String? = null

    @SerializedName(value = "ExcludedDiscount")
    var excludedDiscount: Boolean = false

    @SerializedName(value = "ExtendedPrice")
    var extendedPrice: Float = 0f

    @SerializedName(value = "FinalSale")
    var finalSale: Boolean = false

    @SerializedName(value = "IsHazardous")
    var isHazardous: Boolean = false

    @SerializedName(value = "IsOOS")
    var isOOS: Boolean = false

    @SerializedName(value = "IsReturnable")
    var isReturnable: Boolean = false

    @SerializedName(value = "ItemColor")
    var itemColor: String? = null

    @SerializedName(value = "ItemSize")
    var itemSize: String? = null

    @SerializedName(value = "LineItemDiscountAmount")
    var lineItemDiscountAmount: Float = 0f

    @SerializedName(value = "LineItemId")
    var lineItemId: String? = null

    @SerializedName(value = "LineItemIdx")
    var lineItemIdx: Int = 0

    @SerializedName(value = "LineItemTax")
    var lineItemTax: Float = 0f

    @SerializedName(value = "ListPrice")
    var listPrice: Float = 0f

    @SerializedName(value = "OnlineReturnOnly")
    var onlineReturnOnly: Boolean = false

    @SerializedName(value = "PlacedPrice")
    var placedPrice: Float = 0f

    @SerializedName(value = "ProductCatalog")
    var productCatalog: String? = null

    @SerializedName(value = "ProductCategory")
    var productCategory: String? = null

    @SerializedName(value = "ProductId")
    var productId: String? = null

    @SerializedName(value = "ProductImage")
    var productImage: String? = null

    @SerializedName(value = "Quantity")
    var quantity: Int = 0

    @SerializedName(value = "SoldToId")
    var soldToId: String? = null

    @SerializedName(value = "Status")
    var status: String? = null

    @SerializedName(value = "StoreID")
    var storeID: String? = null

    @SerializedName(value = "VariantId")
    var variantId: String? = null

    @SerializedName(value = "IsAvailableBOPIS")
    var isAvailableBOPIS: Boolean = false

    @SerializedName(value = "Variants")
    var variants: ArrayList<Variants>? = null

    @SerializedName(value = "StoreInfo")
    var storeInfo: String? = null

    var Type: Int = 0

    // Reads the values back in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this() {
        // Each read must match the type and position of the write at the same step in
        // writeToParcel. One extra, missing or reordered read shifts every later value.
        Brand = parcel.readString()
        description = parcel.readString()
        descriptionOfDeal = parcel.readString()
        displayName = parcel.readString()
        excludedDiscount = parcel.readByte() != 0.toByte()
        extendedPrice = parcel.readFloat()
        finalSale = parcel.readByte() != 0.toByte()
        isHazardous = parcel.readByte() != 0.toByte()
        isOOS = parcel.readByte() != 0.toByte()
        isReturnable = parcel.readByte() != 0.toByte()
        itemColor = parcel.readString()
        itemSize = parcel.readString()
        lineItemDiscountAmount = parcel.readFloat()
        lineItemId = parcel.readString()
        lineItemIdx = parcel.readInt()
        lineItemTax = parcel.readFloat()
        listPrice = parcel.readFloat()
        onlineReturnOnly = parcel.readByte() != 0.toByte()
        placedPrice = parcel.readFloat()
        productCatalog = parcel.readString()
        productCategory = parcel.readString()
        productId = parcel.readString()
        productImage = parcel.readString()
        quantity = parcel.readInt()
        soldToId = parcel.readString()
        storeID = parcel.readString()
        storeInfo = parcel.readString()
        isAvailableBOPIS = parcel.readByte() != 0.toByte()
        variantId = parcel.readString()
        variants = parcel.createTypedArrayList(Variants.CREATOR)
        status = parcel.readString()
    }

    /**
     * The order is fixed by the constructor above. storeID, storeInfo, isAvailableBOPIS and
     * variantId come in a different order from the declarations, so edit both lists together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Brand)
        parcel.writeString(description)
        parcel.writeString(descriptionOfDeal)
        parcel.writeString(displayName)
        // Booleans are written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (excludedDiscount) 1 else 0)
        parcel.writeFloat(extendedPrice)
        parcel.writeByte(if (finalSale) 1 else 0)
        parcel.writeByte(if (isHazardous) 1 else 0)
        parcel.writeByte(if (isOOS) 1 else 0)
        parcel.writeByte(if (isReturnable) 1 else 0)
        parcel.writeString(itemColor)
        parcel.writeString(itemSize)
        parcel.writeFloat(lineItemDiscountAmount)
        parcel.writeString(lineItemId)
        parcel.writeInt(lineItemIdx)
        parcel.writeFloat(lineItemTax)
        parcel.writeFloat(listPrice)
        parcel.writeByte(if (onlineReturnOnly) 1 else 0)
        parcel.writeFloat(placedPrice)
        parcel.writeString(productCatalog)
        parcel.writeString(productCategory)
        parcel.writeString(productId)
        parcel.writeString(productImage)
        parcel.writeInt(quantity)
        parcel.writeString(soldToId)
        parcel.writeString(storeID)
        parcel.writeString(storeInfo)
        parcel.writeByte(if (isAvailableBOPIS) 1 else 0)
        parcel.writeString(variantId)
        // A null list is written as -1, and createTypedArrayList reads that back as null.
        parcel.writeTypedList(variants)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it as the static field it looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LineItems> {
        override fun createFromParcel(parcel: Parcel): LineItems {
            return LineItems(parcel)
        }

        override fun newArray(size: Int): Array<LineItems?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same variants list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
