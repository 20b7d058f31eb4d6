package com.obsavio.forever21.event.product

import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.search.SearchFormatFacets

/**
 * EventBus - Filter 내용을 업데이트 하기 위해
 */
class RefineUpdateEvent {
    /**
     * Filter and searchFilter both default to null, so either may arrive unset.
     */
    var filter: Filter? = null
    var searchFilter : SearchFormatFacets? = null
}
