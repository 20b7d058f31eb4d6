package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

class F21xMeItem {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("caption")
    private val rawCaption: String? = ""

    @SerializedName("tags")
    val tags: ArrayList<String>? = null

    @SerializedName("product_ids")
    val productIds: ArrayList<String>? = null

    @SerializedName("timestamp")
    val timestamp: String? = null

    @SerializedName("comment_count")
    val commentCount = 0

    @SerializedName("like_count")
    val likeCount = 0

    @SerializedName("image_file_id")
    val imageFileId: String? = null

    @SerializedName("product_id")
    val productId: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("photo")
    val photo: F21xMePhotoItems? = null

    @SerializedName("user")
    val user: F21xMeUser? = null

    @SerializedName("products")
    val products: ArrayList<F21xMeProductItem>? = null

    @SerializedName("product")
    val product: F21xMeProductItem? = null

    val formatUrl: String
        get() = if (url?.isNotBlank() == true) "http:$url" else ""

    val caption: String
        get() {
            // Only one casing of the marker is removed. If both casings appear, the lowercase one
            // stays. A null caption gives "".
            return rawCaption?.let { caption ->
                when {
                    caption.contains("(Shop link in bio)") -> caption.replace("(Shop link in bio)", "")
                    caption.contains("(shop link in bio)") -> caption.replace("(shop link in bio)", "")
                    else -> caption
                }
            } ?: ""
        }
}
