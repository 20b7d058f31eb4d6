package com.melrifen.styliticsdata.util

import java.util.UUID

internal object RequestIdGenerator {
    private val requestIds = mutableListOf<String>()

    fun getRequestId(): String {
        var requestId: String
        // Retries until the UUID differs from every id already handed out in this process.
        do {
            requestId = UUID.randomUUID().toString()
        } while (requestIds.contains(requestId))
        requestIds.add(requestId)
        return requestId
    }
}
