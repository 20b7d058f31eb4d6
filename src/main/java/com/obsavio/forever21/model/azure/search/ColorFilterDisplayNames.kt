package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * The defaults are fallback labels for keys the response leaves out. A JSON null still overwrites
 * a default, which is why each is String?.
 */
class ColorFilterDisplayNames {

    @SerializedName("black")
    val black: String? = "Black"

    @SerializedName("brown")
    val brown: String? = "Brown"

    @SerializedName("green")
    val green: String? = "Green"

    @SerializedName("orange")
    val orange: String? = "Orange"

    @SerializedName("purple")
    val purple: String? = "Purple"

    @SerializedName("white")
    val white: String? = "White"

    @SerializedName("blue")
    val blue: String? = "Blue"

    @SerializedName("denim")
    val denim: String? = "Denim"

    @SerializedName("grey")
    val grey: String? = "Grey"

    @SerializedName("pink")
    val pink: String? = "Pink"

    @SerializedName("red")
    val red: String? = "Red"

    @SerializedName("yellow")
    val yellow: String? = "Yellow"


}
