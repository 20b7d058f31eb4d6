package com.synorio.discovery.api.model.core

import com.synorio.discovery.api.model.BaseResponse

/**
 * With the constructor defaults, an unset bound reads as 0.0.
 */
data class StatsField(
    val min: Double = 0.0,
    val max: Double = 0.0,
) : BaseResponse()
