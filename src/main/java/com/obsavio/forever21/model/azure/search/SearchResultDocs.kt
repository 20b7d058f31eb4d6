package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Strings default to "" and prices to 0f. These defaults apply only when a key is absent from the
 * JSON.
 */
class SearchResultDocs {

    @SerializedName("brand")
    val brand = ""

    @SerializedName("price")
    val price: Float = 0f

    @SerializedName("pid")
    val pid = ""

    @SerializedName("salePrice")
    val sale_price: Float = 0f

    @SerializedName("thumbImage")
    val thumb_image = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("url")
    val url = ""

    @SerializedName("otherFields")
    val otherFields: SearchResultOtherFields? = null

    @SerializedName("variants")
    val variants: List<SearchResultVariants>? = null

    @SerializedName("flags")
    val flags: SearchResultFlags? = null

    /**
     * SizeID and ColorID use capitalised wire keys, unlike the camel-case keys above.
     */
    @SerializedName("SizeID")
    val sizeID = ""

    @SerializedName("ColorID")
    val colorID = ""
}
