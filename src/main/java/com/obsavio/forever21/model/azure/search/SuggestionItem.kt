package com.obsavio.forever21.model.azure.search

import java.util.ArrayList

/**
 * Both fields keep their JSON names and stay null when absent.
 */
class SuggestionItem {
    var q: String? = null
        private set
    var suggestion: ArrayList<String>? = null
        private set

}
