package com.melrifen.styliticsdata.util

import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.OutfitItem
import com.melrifen.styliticsdata.model.OutfitReqResTrackingInfo
import com.melrifen.styliticsdata.tracking.common.ABGroup

/**
 * On first access, registers itself as the single widget-refresh observer.
 */
object TrackingDataHandler: IUUIDGenerator, WidgetRefreshObserver {
    private val outfitReqResTrackingMap = mutableMapOf<String, OutfitReqResTrackingInfo>()

    init {
        WidgetRefreshObservable.setObserver(this)
    }

    fun setOutfitReqResTrackingMap(
        requestId: String,
        outfitReqResTrackingInfo: OutfitReqResTrackingInfo
    ) {
        outfitReqResTrackingMap[requestId] = outfitReqResTrackingInfo
    }

    /**
     * Returns null for request ids that were never recorded.
     */
    fun getOutfitReqResTrackingInfo(requestId: String): OutfitReqResTrackingInfo? {
        return if (outfitReqResTrackingMap.containsKey(requestId)) outfitReqResTrackingMap.getValue(
            requestId
        ) else null
    }

    fun getOutfitReqResTrackingInfo(outfit: Outfit): OutfitReqResTrackingInfo? {
        return if (outfitReqResTrackingMap.containsKey(outfit.requestId)) outfitReqResTrackingMap.getValue(
            outfit.requestId
        ) else null
    }

    fun getOutfitReqResTrackingInfo(outfitItem: OutfitItem): OutfitReqResTrackingInfo? {
        return if (outfitReqResTrackingMap.containsKey(outfitItem.requestId)) outfitReqResTrackingMap.getValue(
            outfitItem.requestId
        ) else null
    }

    fun abGroup():String {
        // Any other value, including null, counts as ineligible.
        return when(ExperienceConfigManager.getTestPresenceAndroid()) {
            "present" -> ABGroup.PRESENT.value
            "control" -> ABGroup.CONTROL.value
            else -> ABGroup.INELIGIBLE.value
        }
    }

    /**
     * Carries the instance id from the old request to the new one. Nothing changes if either id is
     * absent or the new id has no entry.
     */
    override fun onWidgetDataRefresh(refreshInfoMap: Map<String, String>) {
        val oldRequestId = refreshInfoMap["oldRequestId"]
        val newRequestId = refreshInfoMap["newRequestId"]
        val instanceId = outfitReqResTrackingMap[oldRequestId]?.instanceId
        instanceId?.let {
            outfitReqResTrackingMap[newRequestId]?.instanceId = it
        }
    }
}
