package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.android.domain.features.interactions.AllowedInteraction
import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.data.DataSource
import com.quatato.android.infrastructure.data.ReadableDataSource
import com.quatato.utils.QuatatoLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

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

private const val CACHE_CODE = 304
private const val ETAG_HEADER = "etag"

/**
 * The request runs synchronously inside the coroutine block, so cancelling the coroutine does not
 * stop it; the result is simply discarded.
 */
internal suspend fun AllowedInteractionsApi.retrieve(
    key: AllowedInteractionsDataSourceKey
): AllowedInteractions = suspendCancellableCoroutine { continuation ->
    val response = retrieve(
        siteKey = key.siteKey!!.key,
        touchPointId = key.touchpoint.toString(),
        releaseId = key.releaseId?.takeIf { it.isNotBlank() },
        etag = key.eTag?.value
    ).execute()

    val data = if (response.isSuccessful && response.code() != CACHE_CODE) {
        val etag = response.headers()[ETAG_HEADER]?.let {
            ETag(it)
        }
        // A null list yields an empty one and null entries are dropped, so a body without
        // interactions is still a success.
        val allowedInteractions = response.body()!!.interactions
            ?.mapNotNull { it?.let(::AllowedInteraction) }.orEmpty()
        QuatatoLogger.debug(
            AllowedInteractionsCode.SERVER_SUCCESS, key.siteKey.key, key.touchpoint?.toString() ?: "Error",
            etag?.value ?: "Error", allowedInteractions
        )
        AllowedInteractions(allowedInteractions, etag)
    } else if (response.code() == CACHE_CODE) {
        // Not modified: keep the cached interactions, only refresh the etag
        val etag = response.headers()[ETAG_HEADER]?.let { ETag(it) }
        QuatatoLogger.debug(
            AllowedInteractionsCode.SERVER_SUCCESS_CACHE,
            etag?.value ?: "Error"
        )
        // The null list, unlike an empty one, signals that the cached interactions stay valid.
        AllowedInteractions(
            null,
            etag
        )
    } else {
        QuatatoLogger.errorLog(
            AllowedInteractionsCode.SERVER_FAILURE, key.siteKey.key,
            key.touchpoint?.toString() ?: "Error", response.code()
        )
        // A null result becomes a DataSourceException carrying the HTTP code.
        null
    }

    // When the coroutine was cancelled during the request, neither resume is called.
    if (continuation.isActive) {
        if (data == null) {
            continuation.resumeWithException(
                DataSource.DataSourceException("Server Request Failure: ${response.code()} ${response.errorBody() ?: ""}")
            )
        } else {
            continuation.resume(data)
        }
    }
}
