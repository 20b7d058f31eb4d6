// Stand-in for the configuration model of the Melrifen (Stylitics) data SDK, which no registry
// serves: what MelrifenData.configure stores and ConfigManager reads.
package com.melrifen.styliticsdata.model

import com.melrifen.styliticsdata.config.DataApisHost
import com.melrifen.styliticsdata.config.TrackingApisHost

/**
 * Unset hosts fall back to the system properties melrifen.data.host and melrifen.tracking.host
 * (host[:port], e.g. for a stand-in server), and without those to the production hosts.
 * locale and customerProfileId change through MelrifenData.updateGlobalLocale and
 * updateCustomerProfileId.
 */
data class MelrifenConfig(
    val clientName: String,
    var locale: String? = null,
    var customerProfileId: String? = null,
    val dataApisHost: DataApisHost? = System.getProperty("melrifen.data.host")?.let { DataApisHost.Custom(it) },
    val trackingApisHost: TrackingApisHost? = System.getProperty("melrifen.tracking.host")?.let { TrackingApisHost.Custom(it) },
    val timeout: Long? = null,
    val enableDebugLogs: Boolean? = null
)
