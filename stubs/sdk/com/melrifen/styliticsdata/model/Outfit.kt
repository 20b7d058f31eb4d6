// Stand-in for the outfit model of the Melrifen (Stylitics) data SDK, which no registry serves:
// one outfit of the outfits API answer, with the fields the bundled SDK copy and the app read.
package com.melrifen.styliticsdata.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this from the outfits JSON; keys the payload lacks stay null. requestId has no JSON
 * key: the SDK stamps it after parsing, so tracking can find the request an outfit came from.
 */
data class Outfit(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("relative_boost")
    val relativeBoost: Double?,
    @SerializedName("version_id")
    val versionId: Int?,
    @SerializedName("account_id")
    val accountId: Int?,
    @SerializedName("primary_remote_id")
    val primaryRemoteId: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("transparent_image_url")
    val transparentImageUrl: String?,
    @SerializedName("on_model_image")
    val onModelImage: Boolean?,
    @SerializedName("items")
    val items: List<OutfitItem>?,
    var requestId: String = ""
) : Serializable
