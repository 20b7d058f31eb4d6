package com.melrifen.styliticsdata.util

import com.melrifen.styliticsdata.MelrifenData
import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.engagements.EngagementInfo
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.tracking.engagements.Event

object ResponseHandler {
    /**
     * Processes outfit response data and filters out outfits without images or items.
     *
     * @param response The outfit response data
     * @param shouldEnableMixAndMatch Flag indicating whether mix and match is enabled
     * @return Processed outfit response
     */
    suspend fun processOutfitResponse(
        response: NetworkResponse<Outfits>,
        requestId: String,
        shouldEnableMixAndMatch: Boolean
    ): NetworkResponse<Outfits> {

        // Non-success responses are returned unchanged and send no engagement event.
        if (response !is NetworkResponse.Success) {
            return response
        }
        var accountId = response.body.accountId
        // Falls back to the first raw outfit's account id, read before filtering, so an outfit
        // that gets dropped can still supply it.
        accountId?: run {
            accountId= response.body.list.firstOrNull()?.accountId
        }
        // Also stamps requestId on every outfit and its items, including the ones it drops.
        val list = filter(response.body, requestId)
        val mixAndMatchEnabled = isMixAndMatchEnabled(shouldEnableMixAndMatch)
        // A non-empty list sends LOAD for the first outfit at position 0. An empty list sends
        // VISIT, but only if tracking info exists for this request.
        if (list.isNotEmpty()) {
            val firstOutfit = list.first()
            val outfitReqResTrackingInfo =
                TrackingDataHandler.getOutfitReqResTrackingInfo(firstOutfit)
            outfitReqResTrackingInfo?.apply {
                this.accountId = accountId
                if (itemNumber != null) {
                    // For PDP requests, takes the item id from the item whose remoteId equals the
                    // requested item number.
                    firstOutfit.items?.find { it.remoteId == itemNumber }
                        ?.let {
                            itemId = it.itemId
                        }
                }
            }


            val event = EngagementsTrackingInfo(
                event = Event.LOAD,
                data = EngagementInfo.OutfitData(outfit = firstOutfit, position = 0),
                extraInfo = firstOutfit.getExtraInfo()
            )

            MelrifenData.engagements(event)
        } else {
            val outfitReqResTrackingInfo = TrackingDataHandler.getOutfitReqResTrackingInfo(requestId)
            outfitReqResTrackingInfo?.apply {
                this.accountId = accountId
                val event =
                    EngagementsTrackingInfo(
                        event = Event.VISIT,
                        data = EngagementInfo.EventDetails(requestId = requestId)
                    )
                MelrifenData.engagements(event)
            }
        }
        // filteredOutfits will be emptied if the widget shouldn't appear
        val filteredOutfits = if (ExperienceConfigManager.showWidget()) list else emptyList()
        // The engagement events above are sent even when the widget is hidden. The mix-and-match
        // flag and account id are still returned.
        return NetworkResponse.Success(
            Outfits(
                list = filteredOutfits,
                isMixAndMatchEnabled = mixAndMatchEnabled,
                localizationVersion = response.body.localizationVersion,
                accountId = accountId
            ),
            response.headers
        )
    }

    /**
     * Filters outfits to remove those without images or items.
     *
     * @param outfits The original outfit data
     * @return Filtered outfits containing only valid items
     */
    private fun filter(outfits: Outfits, requestId: String): List<Outfit> {
        return outfits.list.mapNotNull { outfit ->
            outfit.requestId = requestId
            outfit.items?.forEach {
                it.requestId = requestId
            }
            // Kept only with at least one image URL and a non-empty item list.
            if ((outfit.transparentImageUrl != null || outfit.imageUrl != null) &&
                outfit.items?.isNotEmpty() == true) {
                outfit
            } else {
                null
            }
        }
    }

    /**
     * Checks if mix and match mode is enabled based on configuration and request.
     *
     * @param shouldEnableMixAndMatch Flag from the request indicating mix and match preference
     * @return True if mix and match is enabled, false otherwise
     */
    private fun isMixAndMatchEnabled(shouldEnableMixAndMatch: Boolean): Boolean {
        return ExperienceConfigManager.isMixAndMatchEnabled() && shouldEnableMixAndMatch
    }
}
