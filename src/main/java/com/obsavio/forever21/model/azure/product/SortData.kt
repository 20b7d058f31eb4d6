package com.obsavio.forever21.model.azure.product

class SortData {
    var title: String? = null
    var isSelected = false
    /**
     * Defaults to "0" rather than null, so it is never null.
     */
    var value: String = "0"
}
