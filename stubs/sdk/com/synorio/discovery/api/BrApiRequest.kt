// Stand-in for the account settings of the Synorio discovery SDK, which no registry serves: who
// is asking, sent with every search and suggest call.
package com.synorio.discovery.api

import com.synorio.discovery.api.model.Env
import com.synorio.discovery.pixel.model.VisitorType

/**
 * authKey goes only to the pathways API, as a header.
 */
data class BrApiRequest(
    val accountId: String,
    val uuid: String,
    val visitorType: VisitorType,
    val domainKey: String,
    val authKey: String,
    val env: Env = Env.PROD
)
