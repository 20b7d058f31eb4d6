package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class Stats(
    @JsonProperty("stats_fields")
    val statsFields: LinkedHashMap<String, StatsField>? = null
) : BaseResponse() {

    /**
     * Throws NullPointerException when statsFields is null or lacks the key.
     */
    fun getStatsField(key: String): StatsField {
        return statsFields?.get(key)!!
    }
}
