package com.obsavio.forever21.model.azure.search

class SearchResultFacetFieldsBrand : SearchResultFacetFieldsItems() {


    /**
     * Maps known department codes to labels. Any other name is shown unchanged, not title-cased.
     */
    override fun getDisplayName(): String {
        return when (name) {
            "F21" -> "WOMEN"
            "RR" -> "BEAUTY"
            "21MEN" -> "MEN"
            "GIRLS" -> "GIRLS"
            "BOYS" -> "BOYS"
            "PLUS" -> "PLUS SIZE"
            else -> name
        }
    }
}
