package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The query is null when the response has no "query" key.
 */
data class Metadata(
    @JsonProperty("query")
    val query: Query? = null
) : BaseResponse()
