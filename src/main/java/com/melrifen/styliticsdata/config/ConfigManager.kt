package com.melrifen.styliticsdata.config

import android.app.Application
import android.content.Context
import com.melrifen.styliticsdata.model.MelrifenConfig
import com.melrifen.styliticsdata.util.toEncryptedValue

internal class ConfigManager {

    companion object {

        /**
         * The companion holds this state, so it is shared by the whole process.
         */
        private var config: MelrifenConfig? = null
        private var application: Application? = null

        fun initializeConfig(
            config: MelrifenConfig,
            application: Application? = null,
        ) {
            this.config = config
            this.application = application
        }

        fun isConfigured(): Boolean {
            return config != null
        }

        fun timeoutInSecs(): Long {
            // Falls back to 60 seconds when there is no config or no timeout set.
            return config?.timeout ?: 60
        }

        fun context(): Context? {
            // initializeConfig defaults application to null, so this throws unless one was
            // supplied.
            application ?: throw RuntimeException("Application context is required, please initialise it using MelrifenData.configure(this) method.")
            return application?.applicationContext
        }

        fun enableDebugLogs(): Boolean {
            return config?.enableDebugLogs ?: false
        }

        fun dataApisHost(): String {
            // An unset host means Production.
            return config?.dataApisHost?.let { DataApisHost.host(it) } ?: DataApisHost.host(DataApisHost.Production)
        }

        fun trackingApisHost(): String {
            return config?.trackingApisHost?.let { TrackingApisHost.host(it) } ?: TrackingApisHost.host(TrackingApisHost.Production)
        }

        fun clientName(): String {
            return config?.clientName ?: ""
        }

        fun locale(): String? {
            return config?.locale
        }

        fun updateLocale(locale: String?) {
            config?.locale = locale
        }

        fun customerProfileId(): String? {
            // The id is stored as given and encrypted on every read.
            return config?.customerProfileId?.toEncryptedValue()
        }

        fun updateCustomerProfileId(customerProfileId: String?) {
            config?.customerProfileId = customerProfileId
        }
    }

    /**
     * Resets only config. application stays set, and isConfigured() becomes false.
     */
    fun clearConfig() {
        config = null
    }
}
