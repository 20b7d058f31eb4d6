package com.synorio.discovery.api.model.rp

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error body of pathways calls; only detail becomes the message.
 */
data class RpError(
    @JsonProperty("detail")
    val detail: String? = null
)
