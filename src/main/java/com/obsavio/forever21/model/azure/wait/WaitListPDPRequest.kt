/*
 * Gson body that names one product variant, its display details and the subscriber's email. The
 * class is open so that WaitListRequest can add its own fields, and Gson writes those keys
 * together with the inherited ones.
 */
package com.obsavio.forever21.model.azure.wait

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Back-in-stock notice for one variant of a product. strOtherSubscribe is "Y" or "N".
 */
open class WaitListPDPRequest : BaseRequest() {
    @SerializedName("VariantId")
    var variantId: String? = null

    @SerializedName("ProductId")
    var productId: String? = null

    @SerializedName("DisplayName")
    var displayName: String? = null

    /**
     * The price is sent as text, so callers format it before setting it.
     */
    @SerializedName("Price")
    var price: String? = null

    @SerializedName("Brand")
    var brand: String? = null

    @SerializedName("ProductColorName")
    var productColorName: String? = null

    @SerializedName("ProductSizeName")
    var productSizeName: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("OtherSubscribe")
    var strOtherSubscribe: String? = null
}
