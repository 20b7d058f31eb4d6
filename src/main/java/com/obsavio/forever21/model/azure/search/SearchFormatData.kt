package com.obsavio.forever21.model.azure.search

@Suppress("unused", "PrivatePropertyName", "PropertyName")
class SearchFormatData (model: SearchResultModel) {

    private var _catalogProducts: ArrayList<SearchFormatProduct> = ArrayList()
    var facets: SearchFormatFacets? = null
        private set
    var keywordRedirect: SearchResultKeywordRedirect? = null
        private set
    var totalRecords = 0
        private set

    init {
        // facets stays null when the response has no facet counts.
        model.facetCounts?.let {
            facets = SearchFormatFacets(it)
        }

        model.keywordRedirect?.let {
            keywordRedirect = it
        }

        model.response?.let {
            totalRecords = it.numFound
            // When numFound is 0, any docs are ignored and the list stays empty.
            if (totalRecords != 0) {
                _catalogProducts = ArrayList()
                // Null docs leave an empty list, never null.
                it.docs?.let { docs ->
                    for (doc in docs) {
                        _catalogProducts.add(SearchFormatProduct(doc))
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Get
    ////////////////////////////////////////////////////////////////////////////////
    // Returned as List, so callers get no add or remove through this type.
    val catalogProducts: List<SearchFormatProduct>
        get() = _catalogProducts

}
