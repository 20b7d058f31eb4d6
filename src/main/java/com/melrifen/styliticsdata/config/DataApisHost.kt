package com.melrifen.styliticsdata.config

sealed class DataApisHost {
    object Production: DataApisHost()
    object Staging: DataApisHost()
    data class Custom(val host: String): DataApisHost()

    companion object {
        /**
         * Returns a bare host name. A Custom value is passed through as given.
         */
        fun host(dataApisHost: DataApisHost): String {
            return when (dataApisHost) {
                Production -> "widget-api.vendor.example"
                Staging -> "widget-api-staging.vendor.example"
                is Custom -> dataApisHost.host
            }
        }
    }
}
