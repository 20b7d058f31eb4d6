package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Sizes() : Parcelable {
    @SerializedName("Available")
    var available = false

    @SerializedName("FinalSale")
    var finalSale = false

    @SerializedName("LowStockMessage")
    var lowStockMessage: String? = null

    @SerializedName("Price")
    var price = 0f

    @SerializedName("SizeId")
    var sizeId: String? = null

    @SerializedName("SizeName")
    var sizeName: String? = null

    @SerializedName("AvailableBOPIS")
    var availableBOPIS = false

    @SerializedName("InStockInStore")
    var inStockInStore = false

    @SerializedName("IsLowStock")
    var isLowStock = false

    @SerializedName("ShopifyId")
    var shopifyId: String? = null

    @SerializedName("ShopifyHandle")
    var ShopifyHandle: String? = null

    @SerializedName("VariantId")
    var variantId:String? =null

    /**
     * Reads must match writeToParcel in order and type. Add any new field at the same position in
     * both, or every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        // Each Boolean is written as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        available = parcel.readByte() != 0.toByte()
        finalSale = parcel.readByte() != 0.toByte()
        lowStockMessage = parcel.readString()
        price = parcel.readFloat()
        sizeId = parcel.readString()
        sizeName = parcel.readString()
        availableBOPIS = parcel.readByte() != 0.toByte()
        inStockInStore = parcel.readByte() != 0.toByte()
        isLowStock = parcel.readByte() != 0.toByte()
        shopifyId = parcel.readString()
        ShopifyHandle = parcel.readString()
        variantId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeByte(if (finalSale) 1 else 0)
        parcel.writeString(lowStockMessage)
        parcel.writeFloat(price)
        parcel.writeString(sizeId)
        parcel.writeString(sizeName)
        parcel.writeByte(if (availableBOPIS) 1 else 0)
        parcel.writeByte(if (inStockInStore) 1 else 0)
        parcel.writeByte(if (isLowStock) 1 else 0)
        parcel.writeString(shopifyId)
        parcel.writeString(ShopifyHandle)
        parcel.writeString(variantId)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which naming the companion object this way
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Sizes> {
        override fun createFromParcel(parcel: Parcel): Sizes {
            return Sizes(parcel)
        }

        override fun newArray(size: Int): Array<Sizes?> {
            return arrayOfNulls(size)
        }
    }
}
