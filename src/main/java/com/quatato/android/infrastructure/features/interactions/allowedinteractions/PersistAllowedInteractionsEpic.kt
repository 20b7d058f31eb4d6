package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.OneInternalProvider
import com.quatato.android.domain.monads.Either
import com.quatato.android.domain.monads.blockingTryCatch
import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.state.QuatatoState
import com.quatato.android.infrastructure.state.middleware.epics.EpicFactory
import com.quatato.android.infrastructure.state.middleware.epics.cancellableEpicFactory
import com.quatato.utils.QuatatoLogger
import kotlinx.coroutines.CoroutineScope

/**
 * epic which listens for [AllowedInteractionsAction.FetchSuccess] and then persists the allowed interactions data if
 * [AllowedInteractionsSelectors.canPersistAllowedInteractions] is true for the current state.
 *
 * @return an [EpicFactory] for the persist allowed interactions epic
 */
internal fun CoroutineScope.persistAllowedInteractionsEpic(): EpicFactory<QuatatoState> = cancellableEpicFactory {
    name { "persistAllowedInteractionsEpic" }
    epic { (getState, action) ->
        val state = getState() ?: QuatatoState()
        when (action) {
            is AllowedInteractionsAction.FetchSuccess -> {
                // The selector result is nullable, and only an explicit true persists, so null
                // skips the write.
                if (AllowedInteractionsSelectors.canPersistAllowedInteractions(state) == true) {
                    val allowedInteractions = AllowedInteractions(
                            AllowedInteractionsSelectors.selectAllowedInteractions(state),
                            AllowedInteractionsSelectors.selectETag(state)
                    )
                    val key = AllowedInteractionsSelectors.allowedInteractionsKey(state)
                            ?: AllowedInteractionsDataSourceKey()

                    // Persist is dispatched before the pair is sent to the worker, which later
                    // reports PersistSuccess or PersistFailure.
                    dispatch(AllowedInteractionsAction.Persist)
                    send(key to allowedInteractions)
                }
            }
            else -> {}
        }
    }
    // The write runs on the IO dispatcher. Any Exception is caught and turned into PersistFailure
    // instead of escaping the epic.
    worker(OneInternalProvider.epicDispatchers.io) { (key, allowedInteractions) ->
        (blockingTryCatch<Unit, Exception> {
            OneInternalProvider.allowedInteractionsWritableDataSource
                    .updateOrCreate(key, allowedInteractions)
        }).run {
            when (this) {
                is Either.Left -> {
                    // A null exception message is logged as an empty string.
                    QuatatoLogger.errorLog(AllowedInteractionsCode.PERSIST_FAILURE, left.message ?: "")
                    dispatch(AllowedInteractionsAction.PersistFailure(AllowedInteractionsCode.PERSIST_FAILURE, left))
                }
                is Either.Right -> {
                    QuatatoLogger.debug(AllowedInteractionsCode.PERSIST_SUCCESS)
                    dispatch(AllowedInteractionsAction.PersistSuccess)
                }
            }
        }
    }
}
