package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.product.Variants

import java.util.ArrayList

/**
 * Response keys are PascalCase and must match the server's spelling exactly; a mismatched name
 * leaves the field at its initializer.
 */
class WishListDetails {
    @SerializedName("CategoryName")
    val categoryName: String? = null

    @SerializedName("DisplayName")
    val displayName: String? = null

    @SerializedName("ImageFileName")
    val imageFileName: String? = null

    @SerializedName("ImageFileSrc")
    val imageFileSrc: String? = null

    @SerializedName("LineItemId")
    val lineItemId: String? = null

    @SerializedName("ProductId")
    val productId: String? = null

    @SerializedName("ProductName")
    val productName: String? = null

    /**
     * Gson runs the no-arg initializer, so an absent key yields 0, but an explicit JSON null
     * overwrites it with null.
     */
    @SerializedName("Quantity")
    val quantity: Int? = 0

    @SerializedName("OriginalPrice")
    val originalPrice: Float? = 0.0f

    @SerializedName("ListPrice")
    val listPrice: Float? = 0.0f

    @SerializedName("IsFinalSale")
    val isFinalSale: Boolean? = false

    @SerializedName("IsOOS")
    val isOOS: Boolean? = false

    @SerializedName("OnProductCatalog")
    val onProductCatalog: Boolean? = false

    @SerializedName("SelectedSize")
    val selectedSize: String? = null

    @SerializedName("SelectedColor")
    val selectedColor: String? = null

    @SerializedName("VariantId")
    val variantId: String? = null

    @SerializedName("Variants")
    val variants: ArrayList<Variants>? = null

}
