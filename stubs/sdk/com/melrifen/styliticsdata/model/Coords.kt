// Stand-in for the item coordinates model of the Melrifen (Stylitics) data SDK, which no registry
// serves: where an outfit item sits on the outfit image (sent when with_item_coords is on).
package com.melrifen.styliticsdata.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coords(
    @SerializedName("x")
    val x: Double?,
    @SerializedName("y")
    val y: Double?,
    @SerializedName("width")
    val width: Double?,
    @SerializedName("height")
    val height: Double?
) : Serializable
