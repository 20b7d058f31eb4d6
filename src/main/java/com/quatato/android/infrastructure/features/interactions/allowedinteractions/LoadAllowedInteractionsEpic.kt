package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.OneInternalProvider
import com.quatato.android.domain.monads.Either
import com.quatato.android.domain.monads.blockingTryCatch
import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.activitylifecycle.ActivityLifecycleAction.ActivityResumed
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractionsAction.Load
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractionsAction.LoadFailure
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractionsAction.LoadSuccess
import com.quatato.android.infrastructure.features.preview.PreviewAction.LoadReleasesSuccess
import com.quatato.android.infrastructure.features.sdkmode.SdkModeAction.ChangeMode
import com.quatato.android.infrastructure.features.sdkmode.previewModes
import com.quatato.android.infrastructure.state.QuatatoState
import com.quatato.android.infrastructure.state.middleware.epics.EpicFactory
import com.quatato.android.infrastructure.state.middleware.epics.cancellableEpicFactory
import com.quatato.utils.QuatatoLogger
import kotlinx.coroutines.CoroutineScope

/**
 * An epic that coordinates loading [AllowedInteractions] for the SDK.
 * Loading is triggered by
 * [com.quatato.android.infrastructure.activitylifecycle.ActivityLifecycleAction.ActivityResumed]
 * when the has-loaded-once selector is true, by
 * [com.quatato.android.infrastructure.features.preview.PreviewAction.LoadReleasesSuccess],
 * and by a change to an SDK mode that is not one of the preview modes. Loading only happens
 * when allowed interactions can be loaded for the current state.
 */
internal fun CoroutineScope.loadAllowedInteractionsEpic(): EpicFactory<QuatatoState> =
    cancellableEpicFactory(this) {

        name {
            "loadAllowedInteractionsEpic"
        }

        epic { (getState, action) ->
            val state = getState() ?: QuatatoState()

            // A null selector result counts as not yet loaded, so resumes are ignored until a
            // first load.
            val loadedOnce = selectHasLoadedOnce(state) ?: false

            // ActivityResumed reloads only after a first load has happened. LoadReleasesSuccess
            // always qualifies, and ChangeMode qualifies only when the new mode is not a preview
            // mode.
            if (((action is ActivityResumed) && loadedOnce)
                    || action is LoadReleasesSuccess
                    || (action is ChangeMode && !previewModes.contains((action as ChangeMode).sdkMode))) {
                // A null result counts as false, so no Load is dispatched.
                if (canLoadAllowedInteractions(state) == true) {
                    // Load is dispatched before the key is sent, so it always precedes the
                    // worker's LoadSuccess or LoadFailure for that key.
                    dispatch(Load)

                    // When no key is available, a default-constructed key is used.
                    val key = allowedInteractionsKey(state) ?: AllowedInteractionsDataSourceKey()

                    send(key)
                }
            }
        }

        // retrieve runs as a blocking call, so it is kept off the caller's dispatcher on the io
        // dispatcher.
        worker(OneInternalProvider.epicDispatchers.io) { key ->

            val result = this@cancellableEpicFactory.blockingTryCatch {
                val retrievedAllowedInteractions =
                        OneInternalProvider.allowedInteractionsWritableDataSource.retrieve(key) as AllowedInteractions

                LoadSuccess(retrievedAllowedInteractions)
            }

            when (result) {
                is Either.Left -> {
                    val error = result.left

                    // The logger gets an empty string when the error has no message.
                    QuatatoLogger.errorLog(AllowedInteractionsCode.LOAD_INTERACTIONS_FAILURE, error.message ?: "")

                    dispatch(LoadFailure(AllowedInteractionsCode.LOAD_INTERACTIONS_FAILURE, error))
                }
                is Either.Right -> {
                    QuatatoLogger.debug(AllowedInteractionsCode.LOAD_INTERACTIONS_SUCCESS)

                    dispatch(result.right)
                }
            }
        }
    }
