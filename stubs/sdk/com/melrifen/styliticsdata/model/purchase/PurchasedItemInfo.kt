// Stand-in for the purchased item model of the Melrifen (Stylitics) data SDK, which no registry
// serves: one bought item of a PurchasedItems order.
package com.melrifen.styliticsdata.model.purchase

/**
 * Items with a null id or price are left out of the purchase that is sent.
 */
data class PurchasedItemInfo(val itemId: String?, val price: Float?)
