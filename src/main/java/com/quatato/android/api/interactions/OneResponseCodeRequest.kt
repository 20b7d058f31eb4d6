package com.quatato.android.api.interactions

import java.net.URI
import java.util.Objects

/**
 * A class representing the information required to keep track of each response
 * code as given to us by the interaction calls the SDK makes.
 *
 * @property interactionPath    The [OneInteractionPath] that the call was associated with.
 * @property responseCode       The response code returned by the call.
 *
 * @constructor Creates a OneResponseCodeRequest object with default values.
 */
class OneResponseCodeRequest private constructor(
    val interactionPath: OneInteractionPath = OneInteractionPath(URI.create("")),
    val responseCode: OneResponseCode = OneResponseCode("")
) {

    /**
     * Allows us to change individual parameters in our [OneResponseCodeRequest] and have the
     * rest of them remain the same.
     *
     * @property interactionPath    The [OneInteractionPath] that the call was associated with.
     * @property responseCode       The response code returned by the call.
     *
     * @constructor Creates a OneResponseCodeRequest.Builder object with default values.
     */
    class Builder {
        var interactionPath = OneInteractionPath(URI.create(""))
        var responseCode = OneResponseCode("")

        /**
         * A null argument leaves the current value in place, so callers can pass nullable fields
         * straight through without clearing an earlier setting.
         */
        fun interactionPath(interactionPath: OneInteractionPath?) = apply { interactionPath?.let { this.interactionPath = interactionPath } }

        fun responseCode(responseCode: OneResponseCode?) = apply { responseCode?.let { this.responseCode = responseCode } }

        /**
         * Fields never set keep their defaults: an interaction path built from an empty URI and an
         * empty response code.
         */
        fun build() = OneResponseCodeRequest(this.interactionPath, this.responseCode)
    }

    override fun toString(): String {
        return """
            OneResponseCodeRequest(
                interactionPath='$interactionPath',
                responseCode='$responseCode'
            )
        """.trimIndent()
    }

    /**
     * Equality and hashCode use the same two fields, so equal requests hash alike and behave as
     * one key in maps and sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is OneResponseCodeRequest &&
                interactionPath == other.interactionPath &&
                responseCode == other.responseCode
    }

    override fun hashCode(): Int {
        return Objects.hash(interactionPath, responseCode)
    }
}
