package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A Shopify filter group with its values. All properties are non-null, so the Parcel constructor
 * has to supply fallbacks.
 */
class FilterShopifyProducts(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("values")
    val values: List<FilterShopifyProductsValue>,

    ) : Parcelable {

    /**
     * A null string from the parcel becomes "" and a null list becomes empty. Read order is id,
     * label, type, values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(FilterShopifyProductsValue.CREATOR) ?: listOf()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<FilterShopifyProducts> {
        override fun createFromParcel(parcel: Parcel): FilterShopifyProducts {
            return FilterShopifyProducts(parcel)
        }

        override fun newArray(size: Int): Array<FilterShopifyProducts?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(type)
        dest.writeTypedList(values)
    }

    override fun describeContents(): Int {
        return 0
    }
}
