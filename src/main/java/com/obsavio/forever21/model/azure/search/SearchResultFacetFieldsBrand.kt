package com.obsavio.forever21.model.azure.search

class SearchResultFacetFieldsBrand : SearchResultFacetFieldsItems() {


    /**
     * Maps known department codes to labels. Any other name is shown unchanged, not title-cased.
     */
    override val displayName: String
        get() = when (name) {
            "F21" -> "WOMEN"
            "RR" -> "BEAUTY"
            "21MEN" -> "MEN"
            "GIRLS" -> "GIRLS"
            "BOYS" -> "BOYS"
            "PLUS" -> "PLUS SIZE"
            else -> name
        }
}
