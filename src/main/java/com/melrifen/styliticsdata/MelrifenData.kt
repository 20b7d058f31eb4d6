package com.melrifen.styliticsdata

import android.app.Application
import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.logger.LogType
import com.melrifen.styliticsdata.logger.Logger
import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.ReplacementItems
import com.melrifen.styliticsdata.model.MelrifenConfig
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.repository.Repository
import com.melrifen.styliticsdata.util.MelrifenCrashLogger

class MelrifenData {

    companion object {

        suspend fun outfits(
            filterInfo: Map<String, Any>?,
            shouldEnableMixAndMatch: Boolean = false,
            response: (NetworkResponse<Outfits>) -> Unit
        ) {
            // clientName() yields an empty string both before configure() and when the config has
            // no name, so either case fails here before any request is made.
            if (ConfigManager.clientName().isEmpty()) {
                throw RuntimeException("Client name should not be empty.")
            }

            Repository.outfits(
                filterInfo.orEmpty(),
                shouldEnableMixAndMatch
            ) { response(it) }
        }

        suspend fun replacements(
            optionsInfo: Map<String, Any>?,
            response: (NetworkResponse<ReplacementItems>) -> Unit
        ) {
            Repository.replacements(
                optionsInfo.orEmpty()
            ) { response(it) }
        }

        /**
         * The callback is optional. With null, the result is discarded.
         */
        suspend fun engagements(
            trackingInfo: EngagementsTrackingInfo?,
            response: ((NetworkResponse<Unit>) -> Unit)? = null
        ) {
            Repository.engagements(
                trackingInfo ?: return
            ) { response?.invoke(it) }
        }

        suspend fun purchases(
            purchasedItems: PurchasedItems?,
            response: ((NetworkResponse<Unit>) -> Unit)? = null
        ) {
            Repository.purchases(
                purchasedItems = purchasedItems ?: return,
                response = { response?.invoke(it) }
            )
        }

        /**
         * This is internal, so only code inside the module can report crashes.
         */
        internal suspend fun crashes(
            crashLog: Map<String, Any>?,
            response: (NetworkResponse<Unit>) -> Unit
        ) {
            Repository.crashes(
                crashLog = crashLog.orEmpty(),
                response = { response(it) }
            )
        }

        fun configure(
            application: Application,
            config: MelrifenConfig
        ) {
            // Configuration happens once per process. A second call logs and throws rather than
            // replacing the stored config.
            if (ConfigManager.isConfigured()) {
                Logger.error(Throwable()) { "Already configured, can’t be initialized again." }
                throw RuntimeException("Already configured, can’t be initialized again.")
            } else {
                // The config is stored first, so isConfigured() already holds while the crash
                // logger and experience fetch start.
                ConfigManager.initializeConfig(config, application)
                MelrifenCrashLogger.initialize()
                ExperienceConfigManager.fetch()
                Logger.debug { "SDK Configuration $config" }
            }
        }

        /**
         * A null locale clears the stored locale. Calling before configure() logs and throws.
         */
        fun updateGlobalLocale(locale: String?) {
            if (ConfigManager.isConfigured()) {
                ConfigManager.updateLocale(locale)
            } else {
                Logger.error(Throwable()) { "Data SDK isn't configured yet." }
                throw RuntimeException("Data SDK isn't configured yet.")
            }
        }

        /**
         * A null id clears the stored id. Calling before configure() logs and throws.
         */
        fun updateCustomerProfileId(customerProfileId: String?) {
            if (ConfigManager.isConfigured()) {
                ConfigManager.updateCustomerProfileId(customerProfileId)
            } else {
                Logger.error(Throwable()) { "Data SDK isn't configured yet." }
                throw RuntimeException("Data SDK isn't configured yet.")
            }
        }
    }
}
