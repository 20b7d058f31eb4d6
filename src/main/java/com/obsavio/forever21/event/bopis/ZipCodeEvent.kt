package com.obsavio.forever21.event.bopis

import com.obsavio.forever21.model.azure.product.NarvarEDDResponse

class ZipCodeEvent {

    var result = false
    var response: NarvarEDDResponse? = null
    var message = ""
    /**
     * A property apart from hashCode(); -1 is its default.
     */
    var hashCode = -1
    var zipCode = ""
}
