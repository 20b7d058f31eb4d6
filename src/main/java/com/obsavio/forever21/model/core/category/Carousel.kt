package com.obsavio.forever21.model.core.category

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and stays null when its key is absent.
 */
class Carousel {

    @SerializedName("CreatedDate")
    val createdDate: String? = null

    @SerializedName("ImagePath")
    val imagePath: String? = null

    @SerializedName("Key")
    val key: String? = null

    @SerializedName("Name")
    val name: String? = null

    @SerializedName("Type")
    val type: String? = null

}
