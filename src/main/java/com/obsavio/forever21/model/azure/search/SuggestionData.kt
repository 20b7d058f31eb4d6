package com.obsavio.forever21.model.azure.search

class SuggestionData {
    var response: SuggestionItems? = null
        private set

    var spellcheck: SuggestionSpellCheck? = null
        private set
    var responseHeader: SuggestionResponseHeader? = null
        private set
}
