// Stand-in for the query metadata of the Synorio discovery SDK, which no registry serves: the
// search term as the engine ran it.
package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class Query(
    @JsonProperty("modified_query")
    val modifiedQuery: String? = null
) : BaseResponse()
