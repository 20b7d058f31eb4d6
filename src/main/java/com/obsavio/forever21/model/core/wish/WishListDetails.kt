package com.obsavio.forever21.model.core.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.product.Sizes
import com.obsavio.forever21.model.core.product.Variants

/**
 * Gson fills these fields by their SerializedName keys. A key absent from the JSON can leave a
 * non-null field null.
 */
data class WishListDetails(
    @SerializedName("CategoryName")
    var CategoryName: String,
    @SerializedName("DisplayName")
    val DisplayName: String,
    @SerializedName("ImageFileName")
    val ImageFileName: String,
    @SerializedName("ImageFileSrc")
    val ImageFileSrc: String,
    @SerializedName("IsFinalSale")
    val IsFinalSale: Boolean,
    @SerializedName("IsOOS")
    val IsOOS: Boolean,
    @SerializedName("LineItemId")
    val LineItemId: String,
    @SerializedName("ListPrice")
    val ListPrice: Float,
    @SerializedName("OriginalPrice")
    val OriginalPrice: Float,
    @SerializedName("ProductId")
    val ProductId: String,
    @SerializedName("ProductName")
    val ProductName: String,
    @SerializedName("Quantity")
    val Quantity: Int,
    @SerializedName("SelectedColor")
    val SelectedColor: String,
    @SerializedName("SelectedSize")
    val SelectedSize: String,
    @SerializedName("VariantId")
    val VariantId: String,
    @SerializedName("Variants")
    val Variants: ArrayList<Variants>

){
    fun getString(data: Any):String{
        return data.toString()
    }
    fun getSelectedVariant(): Variants? {
        for (data in Variants) {
            // The first variant whose colorId equals SelectedColor wins. An empty list or no match
            // gives null.
            if (data.colorId.equals(SelectedColor)) {
                return data
            }
        }
        return null
    }
    fun getSelectedVariantName():String? {
        for (data in Variants) {
            // Matches colors the same way as getSelectedVariant, so both pick the same variant.
            if (data.colorId.equals(SelectedColor)) {
                return data.colorName
            }
        }
        return null
    }
    fun getSelectedSizeName():String? {
        val selectedVariant = getSelectedVariant()
        if (selectedVariant != null) {
            // Throws NullPointerException when the matched variant has null sizes. A missing
            // variant returns null instead.
            for (data: Sizes in selectedVariant.sizes!!) {
                if (data.sizeId.equals(SelectedSize)) {
                    return data.sizeName
                }
            }
        }
        return  null
    }
}
