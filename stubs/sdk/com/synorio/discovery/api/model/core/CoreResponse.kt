// Stand-in for the product search answer of the Synorio discovery SDK, which no registry serves.
package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON answer of the core (product search) API: the page of matching products, the price
 * ranges and what the engine made of the query.
 */
data class CoreResponse(
    @JsonProperty("response")
    val response: Response? = null,
    @JsonProperty("stats")
    val stats: Stats? = null,
    @JsonProperty("metadata")
    val metadata: Metadata? = null
) : BaseResponse() {

    /** numFound matches in all; docs holds the page that starts at start. */
    data class Response(
        @JsonProperty("numFound")
        val numFound: Int = 0,
        @JsonProperty("start")
        val start: Int = 0,
        @JsonProperty("docs")
        val docs: List<Doc>? = null
    ) : BaseResponse()

    /** One product; the other fields asked for with fl stay in the JSON. */
    data class Doc(
        @JsonProperty("pid")
        val pid: String? = null,
        @JsonProperty("title")
        val title: String? = null,
        @JsonProperty("variants")
        val variants: List<Variant>? = null
    ) : BaseResponse()
}
