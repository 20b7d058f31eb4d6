package com.obsavio.forever21.model.core.address.loqate

/**
 * Property names are the JSON keys, and any key missing from the response stays null.
 */
class LoqateModel {
    var Id: String? = null
        private set
    var Type: String? = null
        private set
    var Text: String? = null
        private set
    var Highlight: String? = null
        private set
    var Description: String? = null
        private set
}
