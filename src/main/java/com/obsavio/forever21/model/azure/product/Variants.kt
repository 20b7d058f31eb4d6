package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.App
import com.obsavio.forever21.model.azure.search.SearchFormatProductVariants
import java.util.ArrayList
import java.util.Collections

class Variants() : Parcelable {

    /* 상품 정보에 해당 variants가 선택된 상태인지를 담음 */
    var selectSize: Sizes? = null
    var selectSizeIndex: Int = -1

    @SerializedName("ColorId")
    var colorId: String? = null
    @SerializedName("ColorName")
    var colorName: String? = null
    @SerializedName("ImageFileName")
    var imageFileName: String? = null
    @SerializedName("ImageFolders")
    var imageFolders: String? = null

    @SerializedName("IsDefault")
    var isDefault: Boolean = false
    @SerializedName("ListPrice")
    var listPrice: Float = 0f
    @SerializedName("OriginalPrice")
    var originalPrice: Float = 0f

    @SerializedName("Sizes")
    var sizes: ArrayList<Sizes>? = null
    @SerializedName("ProductImages")
    var productImages: ArrayList<String>? = null
    @SerializedName("SwatchImage")
    var swatchImage: String? = null
    @SerializedName("VariantId")
    var variantId: String? = null

    @SerializedName("Color")
    var color: String? = null
    @SerializedName("Size")
    var size: String? = null
    @SerializedName("Price")
    var price: Int = 0

    @SerializedName("ShopifyId")
    var shopifyId: String? = null
    @SerializedName("ShopifyHandle")
    var ShopifyHandle: String? = null
    @SerializedName("ShopifyVariantId")
    var shopifyVariantId: String? = null

    var isWishItem: Boolean = false

    @SerializedName("HasVideo")
    var hasVideo: Boolean = false
    @SerializedName("VideoThumnailUrl")
    var VideoThumnailUrl: String? = null
    @SerializedName("VideoSource")
    var videoSource: String? = null

    /* 첫번째 사이즈 가격 얻기 */
    val firstSizePrice: Float
        get() = if (sizes.isNullOrEmpty()) 0f else sizes?.first()?.price ?: 0f

    /* 마지막 사이즈 가격 얻기 */
    val lastSizePrice: Float
        get() = if (sizes.isNullOrEmpty()) 0f else sizes?.last()?.price ?: 0f

    /* 숫자 사이즈를 먼저 정렬하고, 나머지는 sizeId 순으로 정렬 */
    val sortSizes: ArrayList<Sizes>?
        get() {
            // Sorts the list in place and returns the same instance, so later firstSizePrice and
            // lastSizePrice read the new order. Null entries go last. Sizes whose names parse as
            // numbers come first in numeric order, so "2" comes before "10". The rest are ordered by
            // sizeId as an integer, and a missing or non-numeric sizeId counts as Int.MAX_VALUE, which
            // puts it last.
            sizes?.sortWith(Comparator { o1, o2 ->
                when {
                    o1 == null && o2 == null -> 0
                    o1 == null -> 1
                    o2 == null -> -1
                    else -> {
                        val firstValue = o1!!.sizeName?.toDoubleOrNull()
                        val secondValue = o2!!.sizeName?.toDoubleOrNull()

                        if (firstValue != null && secondValue != null)
                            firstValue.compareTo(secondValue)
                        else
                            firstValue?.let { -1 }
                                ?: secondValue?.let { 1 }
                                ?: (o1!!.sizeId?.toIntOrNull() ?: Int.MAX_VALUE).compareTo(o2!!.sizeId?.toIntOrNull() ?: Int.MAX_VALUE)
                    }
                }
            })
            return sizes
        }

    /* 선물하기 화면에서의 사이즈 재정렬 */
    fun getGiftSortSizes(): ArrayList<Sizes>? {
        // A null or empty list is returned unchanged.
        if (!sizes.isNullOrEmpty()) {
            Collections.sort(sizes, object : Comparator<Sizes> {
                override fun compare(item1: Sizes, item2: Sizes): Int {

                    /* 기존 비교방식 */
                    var value1 = item1.sizeName?.toFloatOrNull()
                    var value2 = item2.sizeName?.toFloatOrNull()

                    // If either name is not a plain number, each name that is not one is parsed
                    // again with the current currency symbol removed, so "$5" with symbol "$"
                    // becomes 5. A name that still fails stays null.
                    if (value1 == null || value2 == null) {
                        try {
                            /* 통화별 사이즈 비교 방식 */
                            val currencyInfo = App.priceUtils.priceDetails
                            currencyInfo?.let {
                                value1 = value1 ?: item1.sizeName?.replace(it.currencySymbol ?: "", "")?.toFloatOrNull()
                                value2 = value2 ?: item2.sizeName?.replace(it.currencySymbol ?: "", "")?.toFloatOrNull()
                            }
                        } catch (e : Exception) { }
                    }

                    // Numeric items come first in numeric order. Non-numeric items compare equal
                    // to each other, so they keep their order after the numeric ones.
                    if ( value1 != null && value2 != null ) {
                        /* 값이 있는 경우 */
                        return value1!!.compareTo(value2!!)
                    } else if ( value1 != null ) {
                        return -1
                    } else if ( value2 != null ) {
                        return 1
                    } else {
                        /* 문자인경우 */
                        return 0
                    }
                }
            })
        }
        return sizes
    }

    constructor(model: SearchFormatProductVariants) : this() {
        this.colorId = model.colorId
        this.colorName = model.colorName
        this.swatchImage = model.colorChipImageUri

        // Always a single-element list, holding an empty string when there is no image URI.
        productImages = ArrayList<String>().apply { add(model.productImageUri ?: "") }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. selectSize and
     * selectSizeIndex are not parceled, so a restored object keeps null and -1.
     */
    constructor(parcel: Parcel) : this() {
        colorId = parcel.readString()
        colorName = parcel.readString()
        imageFileName = parcel.readString()
        imageFolders = parcel.readString()
        // Booleans travel as one byte, and any nonzero value means true.
        isDefault = parcel.readByte().toInt() != 0
        listPrice = parcel.readFloat()
        originalPrice = parcel.readFloat()
        sizes = parcel.createTypedArrayList(Sizes.CREATOR)
        productImages = parcel.createStringArrayList()
        swatchImage = parcel.readString()
        variantId = parcel.readString()
        color = parcel.readString()
        size = parcel.readString()
        price = parcel.readInt()
        shopifyId = parcel.readString()
        ShopifyHandle = parcel.readString()
        shopifyVariantId = parcel.readString()
        isWishItem = parcel.readByte().toInt() != 0
        hasVideo = parcel.readByte().toInt() != 0
        VideoThumnailUrl = parcel.readString()
        videoSource = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorId)
        parcel.writeString(colorName)
        parcel.writeString(imageFileName)
        parcel.writeString(imageFolders)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeFloat(listPrice)
        parcel.writeFloat(originalPrice)
        parcel.writeTypedList(sizes)
        parcel.writeStringList(productImages)
        parcel.writeString(swatchImage)
        parcel.writeString(variantId)
        parcel.writeString(color)
        parcel.writeString(size)
        parcel.writeInt(price)
        parcel.writeString(shopifyId)
        parcel.writeString(ShopifyHandle)
        parcel.writeString(shopifyVariantId)
        parcel.writeByte(if (isWishItem) 1 else 0)
        parcel.writeByte(if (hasVideo) 1 else 0)
        parcel.writeString(VideoThumnailUrl)
        parcel.writeString(videoSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static Parcelable.Creator field.
     */
    companion object CREATOR : Parcelable.Creator<Variants> {
        override fun createFromParcel(parcel: Parcel): Variants {
            return Variants(parcel)
        }

        override fun newArray(size: Int): Array<Variants?> {
            return arrayOfNulls(size)
        }
    }

}
