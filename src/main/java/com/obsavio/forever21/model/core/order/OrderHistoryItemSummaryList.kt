package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName

class OrderHistoryItemSummaryList {

    @SerializedName("ProductId")
    var productId : String?=null

    @SerializedName("VariantId")
    var variantId : String?=null

    @SerializedName("DisplayName")
    var displayName : String?=null

    @SerializedName("ImageFileSrc")
    var imageFileSrc : String?=null

    @SerializedName("ItemColor")
    var itemColor : String?=null

    @SerializedName("ItemSize")
    var itemSize : String?=null

    /**
     * The list price is set only by Gson and is 0.0 when absent.
     */
    @SerializedName("ListPrice")
    var listPrice : Float = 0.0f
        private set

    @SerializedName("ExtendedPrice")
    var extendedPrice : Float = 0.0f

    /**
     * Quantity stays null rather than 0 when the key is absent.
     */
    @SerializedName("Quantity")
    var quantity : Int ?= null

    @SerializedName("Status")
    var status: String? = null

    @SerializedName("StoreInfo")
    var storeInfo: String ? = null

    @SerializedName("StoreID")
    var storeID: String ? = null

    /**
     * This defaults to false, so an item without the flag is treated as not returnable.
     */
    @SerializedName("IsReturnable")
    var isReturnable:Boolean = false

    @SerializedName("ProductCategory")
    var productCategory: String? = null
        private set
}
