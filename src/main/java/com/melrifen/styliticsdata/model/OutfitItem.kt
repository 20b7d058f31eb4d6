package com.melrifen.styliticsdata.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this from JSON keyed by the SerializedName values, and any key missing from the
 * payload leaves its field null, so every reader must handle null. requestId has no JSON key and
 * is meant to be set after parsing. Gson can build the object without running this constructor, so
 * the empty default may not apply. Java serialization needs the Coords value and every value in
 * otherClientItemIds to be Serializable too.
 */
data class OutfitItem(
    @SerializedName("account_id")
    val accountId: Int?,
    @SerializedName("account_username")
    val accountUsername: String?,
    @SerializedName("affiliate_link")
    val affiliateLink: String?,
    @SerializedName("base_image_url")
    val baseImageUrl: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("client_original_image_url")
    val clientOriginalImageUrl: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("large_image_url")
    val largeImageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("other_client_item_ids")
    val otherClientItemIds: Map<String, Any>?,
    @SerializedName("pattern")
    val pattern: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_localized")
    val priceLocalized: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("promotions")
    val promotions: List<String>?,
    @SerializedName("remote_id")
    val remoteId: String?,
    @SerializedName("retailer")
    val retailer: String?,
    @SerializedName("retailer_color")
    val retailerColor: String?,
    @SerializedName("retailer_style")
    val retailerStyle: String?,
    @SerializedName("sale_price")
    val salePrice: Double?,
    @SerializedName("sale_price_localized")
    val salePriceLocalized: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("skus")
    val skus: List<String>?,
    @SerializedName("small_image_url")
    val smallImageUrl: String?,
    @SerializedName("stocked")
    val stocked: Boolean?,
    @SerializedName("style")
    val style: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("coords")
    val coords: Coords?,
    @SerializedName("lookbook_image_url")
    val lookbookImageUrl: String?,
    @SerializedName("department")
    val department: String?,
    @SerializedName("color_hex")
    val colorHex: String?,
    @SerializedName("transparent_image_url")
    val transparentImageUrl: String?,
    @SerializedName("retailer_category")
    val retailerCategory: String?,
    var requestId: String = ""

) : Serializable
