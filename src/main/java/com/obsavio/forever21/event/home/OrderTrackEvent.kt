package com.obsavio.forever21.event.home

// Order track details
class OrderTrackEvent {
    /**
     * Both fields start null, so readers must handle either one missing.
     */
    var email: String? = null
    var orderNumber: String? = null
}
