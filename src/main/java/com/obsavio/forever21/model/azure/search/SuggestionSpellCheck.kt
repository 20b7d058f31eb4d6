package com.obsavio.forever21.model.azure.search

import java.util.ArrayList

/**
 * Elements are typed Any, so Gson yields raw maps, lists, strings or doubles.
 */
class SuggestionSpellCheck {
    var suggestions: ArrayList<Any>? = null
        private set
}
