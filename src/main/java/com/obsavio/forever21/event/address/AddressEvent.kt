package com.obsavio.forever21.event.address

import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * A no-argument instance has type 0, no id or address, and isWaitingAnotherEvent false; equality
 * covers all four fields.
 */
data class AddressEvent(var type: Int = 0, var addressId: String? = null, var address: AddressInformation? = null, var isWaitingAnotherEvent: Boolean = false)
