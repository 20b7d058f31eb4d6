package com.obsavio.forever21.event.address

/**
 * With no arguments, isPopFragment is true, listRefresh is false and errorMsg is null.
 */
data class ShippingAddrEvent(var isPopFragment: Boolean = true, var errorMsg: String? = null, var listRefresh: Boolean = false)
