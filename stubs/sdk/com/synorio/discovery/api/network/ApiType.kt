// Stand-in for the API kinds of the Synorio discovery SDK, which no registry serves: each kind's
// path on the API host.
package com.synorio.discovery.api.network

enum class ApiType(val path: String) {
    CORE("/api/v1/core/"),
    SUGGEST("/api/v2/suggest/"),
    PATHWAYS("/api/v2/widgets/"),
}
