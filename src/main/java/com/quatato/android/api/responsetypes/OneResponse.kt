package com.quatato.android.api.responsetypes

import com.quatato.android.api.interactions.OneInteractionPath
import com.quatato.android.infrastructure.server.entitys.Captures
import com.quatato.android.infrastructure.server.entitys.Optimizations
import com.quatato.android.infrastructure.server.entitys.Trackers

import java.net.URI

/**
 * A class for storing the values that come down to us with the response object after
 * making an API call.
 *
 * @constructor Creates a OneResponse object, using default values for omitted parameters.
 */
class OneResponse constructor(
    val httpStatusCode: Int = 0,
    val tid: String? = "",
    val trackers: List<Trackers>? = emptyList(),
    val captures: List<Captures>? = emptyList(),
    val optimizations: List<Optimizations>? = emptyList(),
    val trace: String? = "",
    val interactionPath: OneInteractionPath? = OneInteractionPath(URI.create(""))
)
