package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Promotion
import com.obsavio.forever21.model.azure.product.Variants

/**
 * Cart line item mapped by Gson from the JSON keys in each SerializedName. It can be passed
 * through a Parcel and copied with clone().
 */
class LineItems() : Parcelable, Cloneable {

    @SerializedName("Brand")
    var brand                   : String? = null
    @SerializedName("Description")
    var description             : String? = null
    @SerializedName("DescriptionOfDeal")
    var descriptionOfDeal       : String? = null
    @SerializedName("DisplayName")
    var displayName             : String? = null
    @SerializedName("ExcludedDiscount")
    var excludedDiscount        : Boolean = false
    @SerializedName("ExtendedPrice")
    var extendedPrice           : Float = 0f
    @SerializedName("FinalSale")
    var finalSale               : Boolean = false
    @SerializedName("IsHazardous")
    var isHazardous             : Boolean = false
    @SerializedName("IsOOS")
    var isOOS                   : Boolean = false
    @SerializedName("IsReturnable")
    var isReturnable            : Boolean = false
    @SerializedName("ItemColor")
    var itemColor               : String? = null
    @SerializedName("ItemSize")
    var itemSize                : String? = null
    @SerializedName("LineItemDiscountAmount")
    var lineItemDiscountAmount  : Float = 0f
    @SerializedName("LineItemId")
    var lineItemId              : String? = null
    @SerializedName("LineItemIdx")
    var lineItemIdx             : Int = 0
    @SerializedName("LineItemTax")
    var lineItemTax             : Float = 0f
    @SerializedName("ListPrice")
    var listPrice               : Float = 0f
    @SerializedName("OnlineReturnOnly")
    var onlineReturnOnly        : Boolean = false
    @SerializedName("PlacedPrice")
    var placedPrice             : Float = 0f
    @SerializedName("ComparablePrice")
    var comparablePrice         : Float = 0f
    @SerializedName("ComparablePricePercent")
    var comparablePricePercent  : Float = 0f
    @SerializedName("ProductCatalog")
    var productCatalog          : String? = null
    @SerializedName("ProductCategory")
    var productCategory         : String? = null
    @SerializedName("ProductId")
    var productId               : String? = null
    @SerializedName("ProductImage")
    var productImage            : String? = null
    @SerializedName("Quantity")
    var quantity                : Int = 0
    @SerializedName("SoldToId")
    var soldToId                : String? = null
    @SerializedName("StoreID")
    var storeID                 : String? = null
    @SerializedName("StoreInfo")
    var storeInfo               : String? = null
    @SerializedName("VariantId")
    var variantId               : String? = null
    @SerializedName("Variants")
    var variants                : ArrayList<Variants>? = null
    @SerializedName("Promotions")
    var promotions              : ArrayList<Promotion>? = null
    @SerializedName("Status")
    var status                  : String? = null
    @SerializedName("IsDonation")
    var isDonation              : Boolean = false

    @SerializedName("IsAvailableBOPIS")
    var isAvailableBOPIS        : Boolean = false

    @SerializedName("BOPISStoreInfo")
    var bopisStoreInfo          : F21Store? = null

    @SerializedName("BOPISStoreId")
    var bopisStoreId             : String? = null

    @SerializedName("IsGWP")
    var isGWP                  : Boolean = false
    @SerializedName("IsGiftCard")
    var isGiftCard               : Boolean = false

    // item kind; set to 1 when built from a catalog product or a donation
    @SerializedName("Type")
    var type: Int = 0

    /**
     * This is Object.clone, which is shallow. A copy shares the same variants and promotions lists
     * and the same bopisStoreInfo object as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Builds a single-unit line from a catalog product. Ids, tax, discount and store fields keep
     * their defaults.
     */
    constructor(catalogProducts: CatalogProduct, _variantId: String) : this() {
        brand = catalogProducts.brand
        displayName = catalogProducts.displayName
        finalSale = catalogProducts.finalSale
        isOOS = catalogProducts.isOOS
        itemColor = catalogProducts.repColorCode
        itemSize = catalogProducts.productSize
        listPrice = catalogProducts.listPrice
        // The placed price starts at the product's original price, not its list price.
        placedPrice = catalogProducts.originalPrice
        productCategory = catalogProducts.categoryName
        productId = catalogProducts.productId
        quantity = 1
        variantId = _variantId
        // The product's lists are assigned by reference, so changing them here also changes the
        // catalog product's lists.
        variants = catalogProducts.variants
        promotions = catalogProducts.promotion
        type = 1
    }

    /**
     * Builds a single-unit line from a donation. The selected amount becomes both the list and the
     * placed price.
     */
    constructor(donation: Donations, _variantId: String?) : this() {
        displayName = donation.displayName
        listPrice = donation.selectPrice
        placedPrice = donation.selectPrice
        productId = donation.productId
        quantity = 1
        // A null variant id is stored as an empty string, so variantId is never null on this path.
        variantId = _variantId ?: ""
        variants = donation.variants
        type = 1
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. type is not in the
     * parcel, so an item rebuilt here has type 0.
     */
    constructor(parcel: Parcel) : this() {
        brand = parcel.readString()
        description = parcel.readString()
        descriptionOfDeal = parcel.readString()
        displayName = parcel.readString()
        // Each boolean takes one byte, and any non-zero byte reads as true.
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
        comparablePrice = parcel.readFloat()
        comparablePricePercent = parcel.readFloat()
        productCatalog = parcel.readString()
        productCategory = parcel.readString()
        productId = parcel.readString()
        productImage = parcel.readString()
        quantity = parcel.readInt()
        soldToId = parcel.readString()
        storeID = parcel.readString()
        storeInfo = parcel.readString()
        variantId = parcel.readString()
        // A list that was null when written comes back as null, not empty.
        variants = parcel.createTypedArrayList(Variants)
        promotions = parcel.createTypedArrayList(Promotion)
        status = parcel.readString()
        isDonation = parcel.readByte() != 0.toByte()
        isAvailableBOPIS = parcel.readByte() != 0.toByte()
        bopisStoreInfo = parcel.readParcelable(F21Store::class.java.classLoader)
        bopisStoreId = parcel.readString()
        isGWP = parcel.readByte() != 0.toByte()
        isGiftCard = parcel.readByte() != 0.toByte()
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor.
     * Otherwise every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(description)
        parcel.writeString(descriptionOfDeal)
        parcel.writeString(displayName)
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
        parcel.writeFloat(comparablePrice)
        parcel.writeFloat(comparablePricePercent)
        parcel.writeString(productCatalog)
        parcel.writeString(productCategory)
        parcel.writeString(productId)
        parcel.writeString(productImage)
        parcel.writeInt(quantity)
        parcel.writeString(soldToId)
        parcel.writeString(storeID)
        parcel.writeString(storeInfo)
        parcel.writeString(variantId)
        parcel.writeTypedList(variants)
        parcel.writeTypedList(promotions)
        parcel.writeString(status)
        parcel.writeByte(if (isDonation) 1 else 0)
        parcel.writeByte(if (isAvailableBOPIS) 1 else 0)
        parcel.writeParcelable(bopisStoreInfo, flags)
        parcel.writeString(bopisStoreId)
        parcel.writeByte(if (isGWP) 1 else 0)
        parcel.writeByte(if (isGiftCard) 1 else 0)
    }

    /**
     * No file descriptors are written, so this is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<LineItems> {
        override fun createFromParcel(parcel: Parcel): LineItems {
            return LineItems(parcel)
        }

        override fun newArray(size: Int): Array<LineItems?> {
            return arrayOfNulls(size)
        }
    }
}
