// Stand-in for the replacement item model of the Melrifen (Stylitics) data SDK, which no registry
// serves: one item the replacements API offers in place of an outfit item.
package com.melrifen.styliticsdata.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReplacementItem(
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("remote_id")
    val remoteId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("sale_price")
    val salePrice: Double?
) : Serializable
