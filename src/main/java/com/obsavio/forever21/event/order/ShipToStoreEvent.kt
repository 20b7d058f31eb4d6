package com.obsavio.forever21.event.order

import com.obsavio.forever21.model.azure.order.adyen.F21Store

// ship-to-store store information
class ShipToStoreEvent {
    /**
     * Starts as a new store object, so store is never null.
     */
    var store = F21Store()
}
