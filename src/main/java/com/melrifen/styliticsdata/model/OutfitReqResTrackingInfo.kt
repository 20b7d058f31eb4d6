package com.melrifen.styliticsdata.model

import com.melrifen.styliticsdata.util.WidgetSubtype

/**
 * Every field is nullable and defaults to null, so an instance can start empty and be filled in
 * piecemeal.
 */
data class OutfitReqResTrackingInfo(
    var widgetSubtype: WidgetSubtype? = null,
    var itemNumber: String? = null,
    var tags: List<String>? = null,
    var accountId: Int? = null,
    var itemId: Int? = null,
    var isMnmDisabled: Boolean? = null,
    var locale: String? = null,
    var priceRounding: String? = null,
    var priceHideDoubleZeroCents: String? = null,
    var instanceId: String? = null
)
