package com.obsavio.forever21.model.core.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.search.SearchFormatProductVariants
import com.obsavio.forever21.utils.SharedPrefManager

import java.util.ArrayList
import java.util.Collections

data class Variants(
    @SerializedName("ColorId")
    var colorId: String?,
    @SerializedName("ColorName")
    var colorName: String?,
    @SerializedName("ColorName_de")
    val colorName_de: String?,
    @SerializedName("ColorName_es")
    val colorName_es: String?,
    @SerializedName("ColorName_fr")
    val colorName_fr: String?,
    @SerializedName("ColorName_it")
    val colorName_it: String?,
    @SerializedName("ColorName_nl")
    val colorName_nl: String?,
    @SerializedName("ImageFolders")
    val imageFolders: String?,
    @SerializedName("ImageFileName")
    val imageFileName: String?,
    @SerializedName("Sizes")
    var sizes: ArrayList<Sizes>?,
    @SerializedName("IsDefault")
    val isDefault: Boolean,
    @SerializedName("HasVideo")
    val hasVideo: Boolean
) : Parcelable {
    /**
     * Must mirror writeToParcel field for field: nine strings, then sizes as a typed list read
     * with the Sizes creator, then the two flags as bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Sizes.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Only the colour id and name carry over. Sizes starts as an empty list, so the sort methods
     * get a list rather than null.
     */
    constructor(model: SearchFormatProductVariants) : this(
        colorId = model.colorId,
        colorName = model.colorName,
        colorName_de = null,
        colorName_es = null,
        colorName_fr = null,
        colorName_it = null,
        colorName_nl = null,
        imageFolders = null,
        imageFileName = null,
        sizes = ArrayList(), // Empty list
        isDefault = false,
        hasVideo = false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorId)
        parcel.writeString(colorName)
        parcel.writeString(colorName_de)
        parcel.writeString(colorName_es)
        parcel.writeString(colorName_fr)
        parcel.writeString(colorName_it)
        parcel.writeString(colorName_nl)
        parcel.writeString(imageFolders)
        parcel.writeString(imageFileName)
        parcel.writeTypedList(sizes)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (hasVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Variants> {
        override fun createFromParcel(parcel: Parcel): Variants {
            return Variants(parcel)
        }

        override fun newArray(size: Int): Array<Variants?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sorts sizes in place by numeric price, cheapest first, and returns the same list. The stored
     * currency code, defaulting to USD, is stripped first, so "USD12.50" becomes 12.5. A null
     * price sorts as 0.
     */
    fun getGiftSortSizes(): ArrayList<Sizes>? {
        Collections.sort(sizes, Comparator { o1, o2 ->
            var price1 = o1.price
            var price2 = o2.price

            val currencyCode = SharedPrefManager.getStringSharedKey(
                "SHARED_CURRENCY_CODE",
                "USD"
            ) ?: "USD"

            if (price1 != null && price1.contains(currencyCode))
                price1 = price1.replace(currencyCode, "")
            if (price2 != null && price2.contains(currencyCode))
                price2 = price2.replace(currencyCode, "")

            return@Comparator (price1?.toFloat() ?: 0f).compareTo(price2?.toFloat() ?: 0f)
        })

        return sizes
    }

    /**
     * Sorts sizes in place and returns the same list. Numeric size names compare by value, so "8"
     * comes before "10". When neither name is numeric, sizeId is compared as an integer, and an
     * unparsable id counts as 0.
     */
    fun getSortSizes(): java.util.ArrayList<Sizes>? {
        Collections.sort(sizes, object : Comparator<Sizes> {
            override fun compare(p0: Sizes?, p1: Sizes?): Int {
                val o1: Double? = p0?.sizeName?.toDoubleOrNull()
                val o2: Double? = p1?.sizeName?.toDoubleOrNull()

                return if ((o1 == null) && (o2 == null)) {
                    val o1: Int? = p0?.sizeId?.toIntOrNull()
                    val o2: Int? = p1?.sizeId?.toIntOrNull()
                    (o1 ?: 0) compareTo (o2 ?: 0)

                } else {
                    if (o1 == null) 1 else if (o2 == null) -1 else o1 compareTo o2
                }
            }
        })

        return sizes
    }
}
