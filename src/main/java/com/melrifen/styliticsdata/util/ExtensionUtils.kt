package com.melrifen.styliticsdata.util

import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.OutfitItem
import java.security.MessageDigest

/**
 * (Public Utility) get extra information about the outfit, used when tracking or analytics
 */
fun Outfit.getExtraInfo(): Map<String, Any> {
    val extraInfo = mutableMapOf<String, Any>()
    // page_url is set only when the anchor item has an affiliate link; otherwise the map is empty.
    this.getAnchorItem()?.affiliateLink?.let {
        extraInfo["page_url"] = it
    }

    return extraInfo
}

/**
 * (Public Utility) get anchor item in the outfit
 */
fun Outfit.getAnchorItem(): OutfitItem? {
    // Null when items is null or no item's remoteId matches primaryRemoteId; the first match wins.
    return this.items?.firstOrNull { this.primaryRemoteId == it.remoteId }
}

/**
 * (Public Utility) get the MD5 hex digest of the string
 */
fun String.toEncryptedValue(): String {
    // Two lowercase hex digits per byte, so an MD5 digest gives 32 characters. This is a one-way
    // hash.
    fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return digest.toHex()
}
