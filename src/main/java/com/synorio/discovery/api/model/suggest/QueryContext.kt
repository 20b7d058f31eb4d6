package com.synorio.discovery.api.model.suggest

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Maps the "originalQuery" key; null when the response omits it.
 */
data class QueryContext(
    @JsonProperty("originalQuery")
    val originalQuery: String? = null
) : BaseResponse()
