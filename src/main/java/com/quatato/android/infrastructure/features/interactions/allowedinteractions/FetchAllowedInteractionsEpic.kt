package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.OneInternalProvider
import com.quatato.android.domain.monads.Either
import com.quatato.android.domain.monads.blockingTryCatch
import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.data.DataSource
import com.quatato.android.infrastructure.network.NetworkAction
import com.quatato.android.infrastructure.network.NetworkSelectors
import com.quatato.android.infrastructure.state.QuatatoState
import com.quatato.android.infrastructure.state.middleware.epics.CancellableEpicFactory
import com.quatato.android.infrastructure.state.middleware.epics.EpicFactory
import com.quatato.android.infrastructure.state.middleware.epics.cancellableEpicFactory
import com.quatato.utils.QuatatoLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * Bounds only how long the worker waits before dispatching FetchTimeout; the request keeps running
 * past it.
 */
private const val SERVER_REQUEST_TIMEOUT_IN_MILLIS = 5000L

internal fun CoroutineScope.fetchAllowedInteractionsEpic(): EpicFactory<QuatatoState> {
    return cancellableEpicFactory<AllowedInteractionsDataSourceKey, QuatatoState> {
        name { "fetchAllowedInteractionsEpic" }

        epic { (stateProvider, action) ->
            val state = stateProvider() ?: QuatatoState()
            // Unknown connectivity counts as offline.
            val hasInternet = NetworkSelectors.selectHasInternet(state) ?: false
            val key = AllowedInteractionsSelectors.allowedInteractionsKey(state) ?: AllowedInteractionsDataSourceKey()

            val canFetch = AllowedInteractionsSelectors.canFetchAllowedInteractions(state) == true
            val hasLoadedOnce = AllowedInteractionsSelectors.selectHasLoadedOnce(state) == true

            // A fetch is considered only after a load has finished, or on a connectivity change
            // once a load has happened at least once.
            if ((action is AllowedInteractionsAction.LoadSuccess ||
                action is AllowedInteractionsAction.LoadFailure ||
                action is NetworkAction.UpdateConnectivity && hasLoadedOnce) &&
                (canFetch || !hasInternet)) {
                when {
                    // canFetch is checked before connectivity, so a permitted fetch is attempted
                    // even if the state reports no internet.
                    canFetch -> {
                        dispatch(AllowedInteractionsAction.Fetch)
                        // Hands the key to the worker below, which performs the retrieval.
                        send(key)
                    }

                    !hasInternet -> {
                        dispatch(AllowedInteractionsAction.FetchOffline)
                    }

                    else -> {
                        QuatatoLogger.errorLog(
                            AllowedInteractionsCode.UNKNOWN_FETCH_ERROR
                        )
                    }
                }
            }
        }

        worker(OneInternalProvider.epicDispatchers.io) { key ->
            val result = blockingTryCatch<Unit> {
                // Started as its own coroutine so the timeout below can stop waiting without
                // cancelling the request itself.
                val deferred = async(OneInternalProvider.epicDispatchers.io) {
                    OneInternalProvider.allowedInteractionsReadableDataSource.retrieve(key)
                }

                try {
                    withTimeout(SERVER_REQUEST_TIMEOUT_IN_MILLIS) {
                        val response = deferred.await()
                        // A null response dispatches nothing.
                        response?.let {
                            processResponse(this@worker, it)
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    // Report the timeout, but keep waiting so a late response still updates the cache
                    QuatatoLogger.debug(AllowedInteractionsCode.DONE_WAITING_FOR_SERVER)
                    dispatch(AllowedInteractionsAction.FetchTimeout)

                    // The deferred was started outside withTimeout, so the timeout cancelled only
                    // the wait, not the retrieval; awaiting again still delivers the late result.
                    val response = deferred.await()
                    response?.let {
                        processResponse(this@worker, it)
                        QuatatoLogger.debug(
                            AllowedInteractionsCode.LONG_FETCH_FINISHED_UPDATING_CACHE
                        )
                    }
                } catch (e: DataSource.DataSourceException) {
                    QuatatoLogger.errorLog(
                        AllowedInteractionsCode.SERVER_FETCH_ERROR,
                        e.message.orEmpty()
                    )
                    dispatch(AllowedInteractionsAction.FetchFailure(throwable = e))
                }
            }

            // Left holds any exception not caught above, including ones thrown by processResponse.
            when (result) {
                is Either.Left -> {
                    QuatatoLogger.errorLog(AllowedInteractionsCode.UNKNOWN_FETCH_ERROR)
                    dispatch(
                        AllowedInteractionsAction.FetchFailure(
                            AllowedInteractionsCode.UNKNOWN_FETCH_ERROR,
                            result.left
                        )
                    )
                }

                is Either.Right -> result.right
            }
        }
    }
}

private fun processResponse(
    worker: CancellableEpicFactory<QuatatoState, AllowedInteractionsDataSourceKey>.CancellableEpicWorker,
    response: AllowedInteractions
) {
    when {
        // An eTag with no interactions means the content has not changed since the last fetch.
        response.allowedInteractions == null && response.eTag != null -> {
            QuatatoLogger.debug(AllowedInteractionsCode.FETCH_NOT_CHANGED)
            worker.dispatch(AllowedInteractionsAction.FetchNotChanged)
        }

        response.allowedInteractions != null && response.eTag != null -> {
            QuatatoLogger.debug(AllowedInteractionsCode.FETCH_CHANGED)
            // An empty list is still dispatched as FetchSuccess; it is only logged.
            if (response.allowedInteractions.isEmpty()) {
                QuatatoLogger.debug(AllowedInteractionsCode.FETCH_EMPTY)
            }
            worker.dispatch(AllowedInteractionsAction.FetchSuccess(response))
        }

        else -> {
            // Any response without an eTag is treated as a failure.
            QuatatoLogger.errorLog(AllowedInteractionsCode.UNKNOWN_FETCH_ERROR)
            worker.dispatch(AllowedInteractionsAction.FetchFailure(AllowedInteractionsCode.UNKNOWN_FETCH_ERROR))
        }
    }
}
