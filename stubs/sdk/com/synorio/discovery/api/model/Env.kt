// Stand-in for the environments of the Synorio discovery SDK, which no registry serves: which API
// host the search and suggest calls go to.
package com.synorio.discovery.api.model

/**
 * The system property synorio.api.url (scheme, host and port, e.g. for a stand-in server)
 * replaces the host of every environment.
 */
enum class Env(private val defaultHost: String) {
    STAGE("https://staging.api.synorio.example"),
    PROD("https://api.synorio.example");

    val host: String
        get() = System.getProperty("synorio.api.url") ?: defaultHost
}
