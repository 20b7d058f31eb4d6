package com.obsavio.forever21.event.bopis

import com.obsavio.forever21.model.azure.order.adyen.F21Store

class FindStoreEvent {

    var result = false
    var storeData: F21Store? = null
    /**
     * Held as a String, so comparisons must use "1", not 1.
     */
    var type = "1"
    /**
     * A property apart from hashCode(); -1 is its default.
     */
    var hashCode = -1
}
