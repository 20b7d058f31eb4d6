package com.obsavio.forever21.ui.product

/**
 * One summary row: a filter title, its joined selections or the "all" label, and whether anything
 * is selected.
 */
class RefineFormatModel(
    var title: String = "",
    var selectedRefineValues: String = "",
    var selectedRefineYN: Boolean = false
)
