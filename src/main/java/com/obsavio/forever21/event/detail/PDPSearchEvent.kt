package com.obsavio.forever21.event.detail

import android.os.Bundle

// Product search result for the PDP
class PDPSearchEvent {
    var eventType = PDPSearchType.PRODUCT
    var productBundle: Bundle? = null
    var detailBundle: Bundle? = null
    var errorString: String = ""

    /**
     * Plain Int constants, so eventType can hold any Int, not only these three.
     */
    object PDPSearchType {
        const val PRODUCT = 1
        const val DETAIL = 2
        const val ERROR = 3
    }
}
