package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class AddToBasketRequest : BaseRequest() {
    @SerializedName("isEgift")
    var isEgift: Boolean = false
    /**
     * Declared as Float, so the amount is serialized as a JSON number, not a string.
     */
    @SerializedName("egift_Amount")
    var egift_Amount: Float = 0.0f
    @SerializedName("egift_gift_certificate_item_id")
    var egift_gift_certificate_item_id: String? = null
    @SerializedName("egift_message")
    var egift_message: String? = null
    @SerializedName("egift_recipient_email")
    var egift_recipient_email: String? = null
    @SerializedName("egift_recipient_name")
    var egift_recipient_name: String? = null
    @SerializedName("egift_sender_email")
    var egift_sender_email: String? = null
    @SerializedName("egift_sender_name")
    var egift_sender_name: String? = null
    /**
     * The wire key is BOPISStoreId and the property name differs, so keep the annotation when
     * renaming.
     */
    @SerializedName("BOPISStoreId")
    var bopis_storeId: String? = null
    @SerializedName("isGWP")
    var is_gwp: Boolean = false
    @SerializedName("ProductId")
    var productId: String? = null
    /**
     * Defaults to 0, so callers must set the quantity explicitly.
     */
    @SerializedName("Quantity")
    var quantity: Int = 0
    @SerializedName("VariantId")
    var variantId: String? = null
}
