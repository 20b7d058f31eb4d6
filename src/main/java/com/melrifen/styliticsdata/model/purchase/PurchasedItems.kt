package com.melrifen.styliticsdata.model.purchase

/**
 * orderId is optional; callers that omit it get null.
 */
data class PurchasedItems (val currency: String, val itemInfoList: List<PurchasedItemInfo>, val orderId: String? = null)
