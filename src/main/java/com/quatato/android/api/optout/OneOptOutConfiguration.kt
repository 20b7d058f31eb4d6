package com.quatato.android.api.optout

import java.util.Objects

/**
 * A class representing the information required to configure the user's
 * OptOut setting for the SDK.
 *
 * @property optOut A boolean set true if the user is opting out of tracking
 *                  and captures, and false if they are opting in to it. It is
 *                  false by default.
 *
 * @constructor Creates a OneOptOutConfiguration object with default values.
 */
class OneOptOutConfiguration private constructor(
        val optOut: Boolean = false
) {

    /**
     * Allows us to change individual parameters in our [OneOptOutConfiguration] and have the
     * rest of them remain the same.
     *
     * @property optOut A boolean set true if the user is opting out of tracking
     *                  and captures, and false if they are opting in to it. It is
     *                  false by default.
     *
     * @constructor Creates a OneOptOutConfiguration.Builder object with default values.
     */
    class Builder {
        var optOut = false

        /**
         * A null argument keeps the current value, so passing an unset nullable flag never flips
         * an earlier choice.
         */
        fun optOut(optOut: Boolean?) = apply { optOut?.let { this.optOut = optOut } }

        /**
         * If optOut is never set, the built configuration opts in, because the default is false.
         */
        fun build() = OneOptOutConfiguration(
                this.optOut
        )
    }

    /**
     * Equality and the hash depend only on optOut.
     */
    override fun equals(other: Any?): Boolean {
        return other is OneOptOutConfiguration && optOut == other.optOut
    }

    override fun hashCode(): Int {
        return Objects.hash(optOut)
    }

    override fun toString(): String {
        return """
            OneOptOutConfiguration(
                optOut='$optOut'
            )
        """.trimIndent()
    }
}
