package com.quatato.android.api.codeless

import java.util.Objects
import kotlin.text.trimIndent

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class OneCodelessInteractionTrackingConfiguration private constructor(
    val disableCodelessInteractionTracking: Boolean = false,
    val disableOutboundLinkTracking: Boolean = false
) {

    /**
     * Equal only when both flags match, the same two fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (other is OneCodelessInteractionTrackingConfiguration && disableCodelessInteractionTracking == other.disableCodelessInteractionTracking) {
            return disableOutboundLinkTracking == other.disableOutboundLinkTracking
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(disableCodelessInteractionTracking, disableOutboundLinkTracking)
    }

    override fun toString(): String {
        return """
            OneCodelessInteractionTrackingConfiguration(
                disableCodelessInteractionTracking='$disableCodelessInteractionTracking',
                disableOutboundLinkTracking='$disableOutboundLinkTracking'
            )
        """.trimIndent()
    }

    class Builder {

        /**
         * Nullable so callers may pass null; build() turns null into false.
         */
        var disableCodelessInteractionTracking: Boolean? = false

        var disableOutboundLinkTracking: Boolean? = false

        fun disableCodelessInteractionTracking(
            disableCodelessInteractionTracking: Boolean?
        ) = apply { this.disableCodelessInteractionTracking = disableCodelessInteractionTracking }

        fun disableOutboundLinkTracking(
            disableOutboundLinkTracking: Boolean?
        ) = apply { this.disableOutboundLinkTracking = disableOutboundLinkTracking }

        fun build() = OneCodelessInteractionTrackingConfiguration(
            disableCodelessInteractionTracking = disableCodelessInteractionTracking ?: false,
            disableOutboundLinkTracking = disableOutboundLinkTracking ?: false
        )
    }
}
