package com.obsavio.forever21.model.azure.weldevex

import com.google.gson.annotations.SerializedName

/**
 * Product record mapped by Gson. Every field keeps its default when the matching key is absent, so
 * "" means the key was not sent.
 */
class BSProduct {

    /**
     * Defaults to false, so a missing key reads as out of stock.
     */
    @SerializedName(value = "in_stock")
    var in_stock: Boolean = false

    /**
     * This is the only numeric price field. original_price, salePrice and currentPrice stay as
     * text, exactly as received.
     */
    @SerializedName(value = "price")
    var price: Float = 0f

    @SerializedName(value = "original_price")
    var original_price: String = ""

    @SerializedName(value = "dressType")
    var dressType: String = ""

    @SerializedName(value = "daysOnline")
    var daysOnline: String = ""

    @SerializedName(value = "dy_display_price")
    var dy_display_price: String = ""

    @SerializedName(value = "review_count")
    var review_count: String = ""

    @SerializedName(value = "onlineFrom")
    var onlineFrom: String = ""

    @SerializedName(value = "division")
    var division: String = ""

    @SerializedName(value = "newArrivals")
    var newArrivals: String = ""

    @SerializedName(value = "akeneoColor")
    var akeneoColor: String = ""

    @SerializedName(value = "season")
    var season: String = ""

    @SerializedName(value = "brand")
    var brand: String = ""

    @SerializedName(value = "daysOnlineRange")
    var daysOnlineRange: String = ""

    @SerializedName(value = "category2")
    var category2: String = ""

    @SerializedName(value = "itemGroup")
    var itemGroup: String = ""

    @SerializedName(value = "itemTag5")
    var itemTag5: String = ""

    @SerializedName(value = "itemTag3")
    var itemTag3: String = ""

    @SerializedName(value = "itemTag")
    var itemTag: String = ""

    @SerializedName(value = "category1")
    var category1: String = ""

    @SerializedName(value = "isFinalSale")
    var isFinalSale: String = ""

    @SerializedName(value = "size_info")
    var size_info: String = ""

    @SerializedName(value = "url")
    var url: String = ""

    @SerializedName(value = "percentOffRange")
    var percentOffRange: String = ""

    @SerializedName(value = "occasion")
    var occasion: String = ""

    @SerializedName(value = "gender")
    var gender: String = ""

    @SerializedName(value = "color")
    var color: String = ""

    @SerializedName(value = "image_url")
    var image_url: String = ""

    @SerializedName(value = "onlineFlag")
    var onlineFlag: String = ""

    @SerializedName(value = "review_rating")
    var review_rating: String = ""

    @SerializedName(value = "image_url_2")
    var image_url_2: String = ""

    @SerializedName(value = "publish_time")
    var publish_time: String = ""

    @SerializedName(value = "markdown")
    var markdown: String = ""

    @SerializedName(value = "onSale")
    var onSale: String = ""

    @SerializedName(value = "department")
    var department: String = ""

    @SerializedName(value = "salePrice")
    var salePrice: String = ""

    @SerializedName(value = "percentOff")
    var percentOff: String = ""

    @SerializedName(value = "currentPrice")
    var currentPrice: String = ""

    @SerializedName(value = "primary_parent_category")
    var primary_parent_category: String = ""

    @SerializedName(value = "name")
    var name: String = ""

    @SerializedName(value = "style1")
    var style1: String = ""

    @SerializedName(value = "style2")
    var style2: String = ""

    @SerializedName(value = "isBranded")
    var isBranded: String = ""

    @SerializedName(value = "group_id")
    var group_id: String = ""

    @SerializedName(value = "priceRange")
    var priceRange: String = ""

    @SerializedName(value = "pricingType")
    var pricingType: String = ""


    var sku: String = ""
    var slotId: String = ""

}
