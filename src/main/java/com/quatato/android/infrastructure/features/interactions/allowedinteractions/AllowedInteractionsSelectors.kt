package com.quatato.android.infrastructure.features.interactions.allowedinteractions

import com.quatato.android.domain.features.interactions.AllowedInteraction
import com.quatato.android.domain.features.interactions.Interaction
import com.quatato.android.domain.systemcodes.AllowedInteractionsCode
import com.quatato.android.infrastructure.activitylifecycle.ActivityLifecycleSelectors
import com.quatato.android.infrastructure.configuration.ConfigurationSelectors
import com.quatato.android.infrastructure.features.preview.PreviewSelectors
import com.quatato.android.infrastructure.features.sdkmode.SdkModeSelectors
import com.quatato.android.infrastructure.network.NetworkSelectors
import com.quatato.android.infrastructure.state.QuatatoState
import com.quatato.android.infrastructure.state.reselect.createSelector
import com.quatato.utils.QuatatoLogger

@Suppress("MemberVisibilityCanBePrivate", "unused", "FunctionName")
object AllowedInteractionsSelectors {

    private val root = { state: QuatatoState? ->
        state?.allowedInteractionsState
    }

    /**
     * A null state or sub-state reads as not fetching.
     */
    val selectIsFetchingAllowedInteractions =
            createSelector(root) { allowedInteractionsState ->
                allowedInteractionsState?.isFetching ?: false
            }

    val selectAllowedInteractions =
            createSelector(root) { allowedInteractionsState -> allowedInteractionsState?.allowedInteractions }

    val selectETag =
            createSelector(root) { allowedInteractionsState -> allowedInteractionsState?.eTag }

    val selectIsLoadingAllowedInteractions =
            createSelector(root) { allowedInteractionsState -> allowedInteractionsState?.isLoading ?: false }

    val selectHasLoadedOnce =
            createSelector(root) { allowedInteractionsState -> allowedInteractionsState?.hasLoadedOnce ?: false }

    val isRetrievingAllowedInteractions =
        createSelector(selectIsFetchingAllowedInteractions,
                selectIsLoadingAllowedInteractions) { isFetchingAllowedInteractions, isLoadingAllowedInteractions ->
                isFetchingAllowedInteractions == true ||
                isLoadingAllowedInteractions == true
            }

    private val hasWildcard =
        createSelector(selectAllowedInteractions) { allowedInteractions ->
                allowedInteractions?.contains(
                    AllowedInteraction("/.*/?")
                ) ?: false
            }

    /**
     * In runtime mode, loading happens only on the first load or after the app returned from the
     * background.
     */
    private val loadAllowedInRuntime =
        createSelector(selectHasLoadedOnce,
                ActivityLifecycleSelectors.appWasInTheBackground,
                SdkModeSelectors.sdkIsInRuntime) { hasLoadedOnce, appWasInTheBackground, sdkIsInRuntime ->
                sdkIsInRuntime == true && (hasLoadedOnce == false || appWasInTheBackground == true)
            }

    /**
     * && binds tighter than ||, so this reads as valid && ((preview && releases non-empty) ||
     * runtime load). A null release list blocks loading in preview.
     */
    private val canPerformLoad =
        createSelector(ConfigurationSelectors.isValidConfiguration,
                SdkModeSelectors.sdkIsInPreview,
                loadAllowedInRuntime,
                PreviewSelectors.releasesAreNullOrEmpty) { isValidConfiguration, isInPreviewMode, shouldLoadAllowedInRuntime, releasesAreNullOrEmpty ->
                return@createSelector isValidConfiguration == true &&
                        (isInPreviewMode == true &&
                                releasesAreNullOrEmpty == false ||
                                shouldLoadAllowedInRuntime == true)
            }

    /**
     * A load is refused while a fetch or a load is already in progress.
     */
    val canLoadAllowedInteractions =
        createSelector(isRetrievingAllowedInteractions,
                canPerformLoad) { isRetrievingAllowedInteractions, canPerformLoad ->
                isRetrievingAllowedInteractions == false && canPerformLoad == true
            }

    /**
     * Fetching needs internet and no fetch already running. A null flag counts as false.
     */
    private val canFetch =
        createSelector(selectIsFetchingAllowedInteractions,
                NetworkSelectors.selectHasInternet) { isFetchingAllowedInteractions, hasInternet ->
                isFetchingAllowedInteractions == false && hasInternet == true
            }

    val canFetchAllowedInteractions =
        createSelector(ConfigurationSelectors.isValidConfiguration,
                canFetch) { isValidConfiguration, canFetch ->
                isValidConfiguration == true && canFetch == true
            }

    val canPersistAllowedInteractions =
        createSelector(ConfigurationSelectors.isValidConfiguration,
                SdkModeSelectors.sdkIsInRuntime) { isValidConfiguration, sdkIsRunning ->
                isValidConfiguration == true && sdkIsRunning == true
            }

    // Without a list of allowed interactions every interaction is allowed.
    val isInteractionAllowed =
        createSelector(hasWildcard,
                selectAllowedInteractions) { hasWildCard, allowedInteractions ->
                { interaction: Interaction ->
                    val interactionValue = interaction.value.path
                    // A wildcard entry allows everything. A null list allows everything, but an
                    // empty list allows nothing, because any() over no entries is false. An
                    // interaction with no path, or an entry with no regex, never matches.
                    hasWildCard == true || allowedInteractions?.any { allowedInteraction ->
                        return@any try {
                            // String.matches needs the whole path to match, so "/home" does not
                            // match the pattern "/ho".
                            interactionValue
                                ?.let { it.matches(allowedInteraction.regex?.toRegex() ?: return@any false) }
                                ?: false
                        } catch (e: Exception) {
                            // A malformed pattern throws here. It is logged and counts as no
                            // match, and the remaining entries are still tried.
                            QuatatoLogger.errorLog(e)
                            QuatatoLogger.debug(
                                AllowedInteractionsCode.ERROR_CHECKING_ALLOWED,
                                interactionValue.orEmpty(),
                                e.message ?: ""
                            )
                            false
                        }
                    } ?: true
                }
            }

    /**
     * In preview the key never carries an eTag, even when one is stored.
     */
    val allowedInteractionsKey =
        createSelector(ConfigurationSelectors.selectThinstance,
                ConfigurationSelectors.touchpointWithAndroidScheme,
                ConfigurationSelectors.selectSiteKey,
                PreviewSelectors.selectedReleaseId,
                selectETag,
                SdkModeSelectors.sdkIsInPreview) { thinstance, touchpoint, siteKey, selectedReleaseId, eTag, sdkIsInPreview ->
            AllowedInteractionsDataSourceKey(
                thinstance = thinstance,
                siteKey = siteKey,
                touchpointWithAndroidScheme = touchpoint,
                eTag = if (sdkIsInPreview == true) null else eTag,
                releaseId = selectedReleaseId
            )
        }

    /**
     * Throws NullPointerException if the selector yields null.
     */
    fun getInteractionAllowed(state: QuatatoState): (Interaction) -> Boolean =
        isInteractionAllowed(state)!!

    fun getIsRetrievingAllowedInteractions(state: QuatatoState): Boolean =
        isRetrievingAllowedInteractions(state) ?: false

    fun getHasLoadedOnce(state: QuatatoState): Boolean =
        selectHasLoadedOnce(state) ?: false
}
