// Stand-in for the error model of the Synorio discovery SDK, which no registry serves: a failed
// search or suggest call, read from the API's JSON error body or made by the client.
package com.synorio.discovery.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * code is the HTTP status, or 0 when no usable answer came back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BrApiError(
    @JsonProperty("message") message: String?,
    @JsonProperty("code") code: Int
) {
    val errorMessage: String? = message
    val errorCode: Int = code

    override fun toString() = "BrApiError($errorCode, $errorMessage)"
}
