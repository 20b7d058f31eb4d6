// Stand-in for the autosuggest answer of the Synorio discovery SDK, which no registry serves.
package com.synorio.discovery.api.model.suggest

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON answer of the suggest API: the typed term and groups of suggested queries.
 */
data class SuggestResponse(
    @JsonProperty("queryContext")
    val queryContext: QueryContext? = null,
    @JsonProperty("suggestionGroups")
    val suggestionGroups: List<SuggestionGroup>? = null
) : BaseResponse() {

    data class SuggestionGroup(
        @JsonProperty("querySuggestions")
        val querySuggestions: List<QuerySuggestion>? = null
    ) : BaseResponse()

    data class QuerySuggestion(
        @JsonProperty("query")
        val query: String? = null
    ) : BaseResponse()
}
