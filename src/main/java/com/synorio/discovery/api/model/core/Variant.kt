package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Maps the JSON key "skuid"; null when the key is absent.
 */
data class Variant(
    @JsonProperty("skuid")
    val skuId: List<String>? = null
) : BaseResponse()
