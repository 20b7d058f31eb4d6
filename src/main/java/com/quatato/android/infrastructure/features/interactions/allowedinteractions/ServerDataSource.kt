package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.data.ReadableDataSource
import com.quatato.utils.QuatatoLogger

internal class ServerDataSource(private val api: AllowedInteractionsApi) : ReadableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey> {

    private val name = this.javaClass.simpleName

    override suspend fun retrieve(key: AllowedInteractionsDataSourceKey): AllowedInteractions? {
        val (thinstance, siteKey, interactionsUrl) = key
        // A null or blank interactions URL, thinstance URI or site key makes the key unusable, so
        // it is logged and null is returned without calling the API.
        if (interactionsUrl?.toString().isNullOrBlank() || thinstance?.uri?.toString().isNullOrBlank() || siteKey?.key.isNullOrBlank()) {
            QuatatoLogger.errorLog(AllowedInteractionsCode.INVALID_KEY_FOR_OPERATION, key, "$name#retrieve")
            return null
        }
        return api.retrieve(key)
    }
}
