package com.obsavio.forever21.model.azure.search

import java.util.ArrayList

/**
 * The list is null, not empty, when the suggestions key is absent.
 */
class SuggestionItems {
    var suggestions: ArrayList<SuggestionItem>? = null
        private set
}
