package com.melrifen.styliticsdata.util

import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.OutfitReqResTrackingInfo

internal object RequestHandler : IUUIDGenerator {
    /**
     * Processes option parameters and modifies them based on the available information.
     *
     * @param optionsInfo A map containing the option parameters.
     * @param modifiedInfo A callback to provide the modified parameters.
     */
    suspend fun processOptionsInfo(
        optionsInfo: Map<String, Any?>,
        modifiedInfo: suspend (Map<String, Any?>) -> Unit
    ) {
        // Works on a copy, so the caller's map is left unchanged.
        val modifiedRequestInfo = optionsInfo.toMutableMap()
        // Without a request_id no tracked defaults are applied, but the map is still saved and
        // passed on.
        optionsInfo["request_id"]?.toString()?.let { requestId ->
            val outfitReqResTrackingInfo =
                TrackingDataHandler.getOutfitReqResTrackingInfo(requestId)
            // Uses containsKey, so a caller-supplied key wins even when its value is null. Tracked
            // values only fill keys that are absent.
            if (!optionsInfo.containsKey(OutfitsParamKey.LOCALE.value) && outfitReqResTrackingInfo != null) {
                outfitReqResTrackingInfo.locale?.let {
                    modifiedRequestInfo[OutfitsParamKey.LOCALE.value] = it
                }
            }

            if (!optionsInfo.containsKey(OutfitsParamKey.PRICE_ROUNDING.value) && outfitReqResTrackingInfo != null) {
                outfitReqResTrackingInfo.priceRounding?.let {
                    modifiedRequestInfo[OutfitsParamKey.PRICE_ROUNDING.value] = it
                }
            }

            if (!optionsInfo.containsKey(OutfitsParamKey.PRICE_HIDE_DOUBLE_ZERO_CENTS.value) &&
                outfitReqResTrackingInfo != null
            ) {
                outfitReqResTrackingInfo.priceHideDoubleZeroCents?.let {
                    modifiedRequestInfo[OutfitsParamKey.PRICE_HIDE_DOUBLE_ZERO_CENTS.value] = it
                }
            }
        }

        // request_id is only a lookup key for tracking info. It is always stripped before saving
        // and handing on.
        modifiedRequestInfo.remove("request_id")
        // Overwrites the single "request_info" entry, so only the latest request is kept.
        SharedPrefUtil.saveRequestInfo("request_info", modifiedRequestInfo)
        modifiedInfo(modifiedRequestInfo)
    }


    /**
     * Processes filter parameters and modifies them based on the provided information.
     *
     * @param filterInfo A map containing the filter parameters.
     * @param shouldEnableMixAndMatch A boolean flag indicating whether Mix and Match is requested.
     * @param requestId The unique identifier for the request.
     * @param modifiedParams A callback to provide the modified parameters.
     */
    suspend fun processFilterInfo(
        filterInfo: Map<String, Any?>,
        shouldEnableMixAndMatch: Boolean,
        requestId: String,
        modifiedParams: suspend (Map<String, Any?>) -> Unit
    ) {
        val requestInfo = filterInfo.toMutableMap()
        // Always forced to true, overriding any value the caller passed.
        requestInfo[OutfitsParamKey.RETURN_OBJECT.value] = true
        requestInfo[OutfitsParamKey.WITH_ITEM_CORDS.value] = true

        // On only when both the experience config and the caller allow it. When it is off, the
        // tracked tags are marked user-defined.
        val isMixAndMatchEnabled =
            ExperienceConfigManager.isMixAndMatchEnabled() && shouldEnableMixAndMatch
        // Add locale info
        val locale = if (!requestInfo.containsKey(OutfitsParamKey.LOCALE.value)) {
            // The config locale is used only when the caller gave none. If the config has none
            // either, the key stays absent and the tracked locale is null.
            ConfigManager.locale()?.also {
                requestInfo[OutfitsParamKey.LOCALE.value] = it
            }
        } else {
            requestInfo[OutfitsParamKey.LOCALE.value]?.toString()
        }

        // The presence of the item-number key, not its value, makes this a PDP request. A null
        // value is tracked as the string "null".
        val scopeType =
            if (filterInfo.containsKey(EngagementsParamKey.ITEM_NUMBER.value)) {
                val itemNumber =
                    filterInfo[EngagementsParamKey.ITEM_NUMBER.value].toString()
                Pair(WidgetSubtype.PDP, itemNumber)
            } else {
                Pair(WidgetSubtype.GALLERY, null)
            }

        // Add default total if not present
        if (!filterInfo.containsKey(OutfitsParamKey.TOTAL.value)) {
            // Default page size is 12 outfits for PDP and 40 for gallery. A caller-supplied total
            // is kept as is.
            val count = when (scopeType.first) {
                WidgetSubtype.PDP -> 12
                else -> 40
            }
            requestInfo[OutfitsParamKey.TOTAL.value] = count
        }
        // "a,b" becomes ["a", "b"]. Parts are not trimmed, so "a, b" gives "a" and " b".
        val tags =
            filterInfo[OutfitsParamKey.TAGS.value]?.toString()?.split(",") ?: listOf()
        val allTags =
            filterInfo[OutfitsParamKey.ALL_TAGS.value]?.toString()?.split(",") ?: listOf()
        val priceRounding = filterInfo[OutfitsParamKey.PRICE_ROUNDING.value]?.toString()
        val priceHideDoubleZeroCents =
            filterInfo[OutfitsParamKey.PRICE_HIDE_DOUBLE_ZERO_CENTS.value]?.toString()

        // Stored under requestId for later lookups. A non-empty all_tags list takes precedence
        // over tags.
        TrackingDataHandler.setOutfitReqResTrackingMap(
            requestId = requestId, OutfitReqResTrackingInfo(
                widgetSubtype = scopeType.first,
                itemNumber = scopeType.second,
                tags = if (allTags.isNotEmpty()) allTags else tags,
                locale = locale,
                isMnmDisabled = !isMixAndMatchEnabled,
                priceRounding = priceRounding,
                priceHideDoubleZeroCents = priceHideDoubleZeroCents,
                instanceId = instanceId()
            )
        )

        SharedPrefUtil.saveRequestInfo("request_info", requestInfo)
        modifiedParams(requestInfo)
    }

    fun xApiKey(): String {
        // Only this exact host string selects the production key. Every other host gets the
        // staging key.
        return if(ConfigManager.dataApisHost() == "data-api.example") "YOUR_PRODUCTION_X_API_KEY" else "YOUR_STAGING_X_API_KEY"
    }
}
