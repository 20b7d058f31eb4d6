package com.melrifen.styliticsdata.config

sealed class TrackingApisHost {
    object Production: TrackingApisHost()
    object Staging: TrackingApisHost()
    data class Custom(val host: String): TrackingApisHost()

    companion object {
        /**
         * Returns a bare host name. A Custom value is passed through unchanged, with no
         * validation.
         */
        fun host(trackingApisHost: TrackingApisHost): String {
            return when (trackingApisHost) {
                Production -> "datastream.vendor.example"
                Staging -> "datastream-staging.vendor.example"
                is Custom -> trackingApisHost.host
            }
        }
    }
}
