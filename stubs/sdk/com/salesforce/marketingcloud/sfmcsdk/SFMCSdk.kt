// Stand-in for the Salesforce Marketing Cloud SFMCSdk entry point (the SDK is not served by Maven
// Central). configure() readies the push module (MarketingCloudSdk) when the configuration names
// its ids; requestSdk callbacks wait until then, as with the SDK, and run at once afterwards.
// track() accepts events and sends them nowhere (analytics are not rebuilt).
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event

class SFMCSdk private constructor(private val push: MarketingCloudSdk) {

    /** The contact (profile) of this device. */
    val identity = Identity(push)

    /** Runs [ready] with the push module. */
    fun mp(ready: (MarketingCloudSdk) -> Unit) = ready(push)

    class Identity internal constructor(private val push: MarketingCloudSdk) {
        private val profileAttributes = mutableMapOf<String, String?>()

        fun setProfileId(profileId: String?) {
            push.moduleIdentity.setProfileId(profileId)
        }

        fun setProfileAttribute(key: String, value: String?) {
            profileAttributes[key] = value
        }
    }

    /** status: 1 initialized, -1 failed. */
    class InitializationStatus(val status: Int) {
        override fun toString() = if (status == SUCCESS) "SUCCESS" else "FAILURE"

        companion object {
            const val SUCCESS = 1
            const val FAILURE = -1
        }
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val push = MarketingCloudSdk.init(config.pushModuleConfig)
            if (push == null) {
                listener(InitializationStatus(InitializationStatus.FAILURE))
                return
            }
            val ready = SFMCSdk(push)
            val queued = synchronized(this) {
                sdk = ready
                waiting.toList().also { waiting.clear() }
            }
            listener(InitializationStatus(InitializationStatus.SUCCESS))
            queued.forEach { it(ready) }
        }

        @JvmStatic
        fun requestSdk(ready: (SFMCSdk) -> Unit) {
            val now = synchronized(this) { if (sdk == null) waiting.add(ready); sdk }
            now?.let(ready)
        }

        @JvmStatic
        fun track(vararg events: Event) {
        }
    }
}
