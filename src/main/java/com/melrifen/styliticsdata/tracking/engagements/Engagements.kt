package com.melrifen.styliticsdata.tracking.engagements

import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.logger.LogType
import com.melrifen.styliticsdata.logger.Logger
import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.OutfitReqResTrackingInfo
import com.melrifen.styliticsdata.model.engagements.EngagementInfo
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.util.DeviceUtility
import com.melrifen.styliticsdata.util.EngagementsParamKey
import com.melrifen.styliticsdata.util.TrackingDataHandler
import com.melrifen.styliticsdata.util.TrackingParamKey

object Engagements {

    /**
     * Builds the base map for every engagement. Action and subject depend on the event, then
     * shared fields follow; keys from later merged maps override these.
     */
    private  fun requiredTrackingData(event: Event, contentType: ContentType, outfitReqResTrackingInfo: OutfitReqResTrackingInfo?):  Map<String, Any> {
        val map = mutableMapOf<String, Any>()

        when (event) {
            Event.LOAD -> {
                map.apply {
                    put("action", event.value)
                    put("subject", Subject.WIDGET.value)
                }
            }
            // A jumplink is reported as a click whose subject is jumplink.
            Event.JUMPLINK -> {
                map.apply {
                    put("action", Event.CLICK.value)
                    put("subject", Subject.JUMPLINK.value)
                }
            }

            // A visit always has the page subject, whatever the content type; the item remote id
            // is added only when known.
            Event.VISIT -> {
                map.apply {
                    put("action", Event.VISIT.value)
                    put("subject", Subject.PAGE.value)
                }
                with(map) {
                    outfitReqResTrackingInfo?.let {
                        it.itemNumber?.let { p -> put("pdp_item_remote_id", p) }
                    }
                }

            }
            else -> {
                // Other events take their subject from the content type, e.g. OutfitItem gives
                // "item".
                map.apply {
                    put("action", event.value)
                    put("subject",ContentType.subject(contentType))
                }
            }
        }
        with(map) {
            put("ab_group", TrackingDataHandler.abGroup())
            DeviceUtility.screenDimens()?.let {
                put("screen_width", it.first)
                put("screen_height", it.second)
            }
            outfitReqResTrackingInfo?.let {
                it.widgetSubtype?.let { put(EngagementsParamKey.WIDGET_SUB_TYPE.value, it.value) }
                // The same account id is written under two keys.
                it.accountId?.let {
                    put(EngagementsParamKey.AMP_ACCOUNT_ID.value,it)
                    put("account_id", it)
                }

                it.instanceId?.let { put("instance_id",it) }
            }
            // The widget version is a fixed string, not read from configuration.
            put(EngagementsParamKey.WIDGET_VERSION.value, "1.4.1")
            // The same id is reported as both session and fingerprint id
            TrackingDataHandler.getUUID().let {
                put(TrackingParamKey.SESSION_ID.value, it)
                put(TrackingParamKey.FINGERPRINT_ID.value, it)
            }
            put("experience_config", ExperienceConfigManager.experienceResponseMap)
            // The locale falls back to "en-US" when there is no tracking info or it has no locale.
            put("locale",outfitReqResTrackingInfo?.locale ?: "en-US")
            ConfigManager.customerProfileId()?.let { put(TrackingParamKey.CLIENT_USER_ID.value, it) }
        }
        return map
    }

    private  fun trackingData(outfitData: EngagementInfo.OutfitData): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        outfitData.outfit.let {
            with(map){
                it.id?.let { put("outfit_id", it) }
                it.label?.let { put("sort_label", it) }
                it.relativeBoost?.let { put("relative_boost", it) }
                it.versionId?.let {put("outfit_version_id", it) }
                put("outfit_position", outfitData.position)
            }
        }
        return map
    }

    private  fun trackingData(outfitItemData: EngagementInfo.OutfitItemData) : Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        outfitItemData.outfitItem.let {
            with(map){
                put("item_image_type", ItemImageType.LAYDOWN.value)
                it.salePrice?.let {put("item_sale_price", it)}
                it.itemId?.let{put("item_id", it)}
                it.price?.let{put("item_price", it)}
                it.promotions?.let{put("item_promo_texts", it)}
                put("item_position", outfitItemData.position)
            }
        }
        return map
    }

    /**
     * The old item's id goes under item_id and the new item's id under swapped_item_id; a missing
     * item or id leaves its key out.
     */
    private  fun trackingData(replacement: EngagementInfo.Replacement, outfitReqResTrackingInfo: OutfitReqResTrackingInfo?): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map.apply {
            replacement.oldOutfitItem?.itemId?.let{put("item_id", it)}
            replacement.newOutfitItem?.itemId?.let{put("swapped_item_id", it)}
            outfitReqResTrackingInfo?.let {
                it.accountId?.let {put("account_id", it) }
                it.itemId?.let {put("pdp_item_id", it) }
            }
            put("ab_exceptions", listOf<Any>())
            replacement.outfit.id?.let{put("outfit_id", it)}
            put("touch_device", true)
        }
        return map
    }

    /**
     * Fixed defaults sent with outfit, item and visit engagements. Request-derived keys are added
     * only when non-null.
     */
    private fun commonEngagementTrackingData(outfitReqResTrackingInfo: OutfitReqResTrackingInfo?) : Map<String, Any>{
        val map : MutableMap<String, Any> = mutableMapOf()
        map.apply {
            put("outfit_promo_texts", listOf("Unknown"))
            put("default_view", true)
            put("showcase_id", 1)
            put("client_id", 1)
            put("touch_device", true)
        }
        with(map) {
            outfitReqResTrackingInfo?.run {
                with(this) {
                    tags?.let {  put("requested_tags", it) }
                    isMnmDisabled?.let {
                        put("mnm_disabled", it)
                    }
                    itemId?.let{
                        put("pdp_item_id", it)
                    }
                }
            }
        }
        return map;
    }

     /**
      * Maps are merged with plus, so on a key clash the later map wins. Outfit data is merged last
      * and overrides an outfit_id from extraInfo.
      */
     suspend fun createEngagementTrackingInfo(engagementsTrackingInfo: EngagementsTrackingInfo,
                                                 modifiedTrackingInfo: suspend (List<Map<String, Any>>) -> Unit){
        val trackingInfo = when (val engagementInfo = engagementsTrackingInfo.engagementInfo) {
            is EngagementInfo.OutfitData -> {
                engagementInfo.let { data ->
                    val outfitReqResTrackingInfo = TrackingDataHandler.getOutfitReqResTrackingInfo(data.outfit)
                    var map = requiredTrackingData(engagementsTrackingInfo.event, ContentType.Outfit, outfitReqResTrackingInfo)
                        .plus(commonEngagementTrackingData(outfitReqResTrackingInfo))
                        .plus(engagementsTrackingInfo.extraInfo())

                    // Events that skip content tracking get no outfit-specific fields.
                    if(!Event.skipForContentTracking(engagementsTrackingInfo.event))
                        map = map.plus(trackingData(data))
                     // A load is reported together with a page visit
                     if (engagementsTrackingInfo.event == Event.LOAD) listOf(map,
                         preparePageVisitTrackingData(outfitReqResTrackingInfo, engagementsTrackingInfo))
                    else listOf(map)
                }
            }
            is EngagementInfo.OutfitItemData -> {
                engagementInfo.let{ data  ->
                     val outfitReqResTrackingInfo = TrackingDataHandler.getOutfitReqResTrackingInfo(data.outfitItem)
                    listOf(requiredTrackingData(engagementsTrackingInfo.event, ContentType.OutfitItem,  outfitReqResTrackingInfo)
                       .plus(trackingData(data))
                       .plus(commonEngagementTrackingData(outfitReqResTrackingInfo))
                       .plus(engagementsTrackingInfo.extraInfo())
                    )
                }
            }
            is EngagementInfo.Replacement -> {
                with(engagementInfo){
                    val outfitReqResTrackingInfo = TrackingDataHandler.getOutfitReqResTrackingInfo(engagementInfo.outfit)
                    // Replacements are built as item content and leave out the common defaults.
                    listOf(requiredTrackingData(engagementsTrackingInfo.event, ContentType.OutfitItem,  outfitReqResTrackingInfo)
                        .plus(trackingData(this, outfitReqResTrackingInfo))
                        .plus(engagementsTrackingInfo.extraInfo())
                    )
                }
            }
            is EngagementInfo.EventDetails ->{
                // Event details are looked up by request id and are always reported as a page
                // visit.
                listOf(preparePageVisitTrackingData(TrackingDataHandler.getOutfitReqResTrackingInfo(engagementInfo.requestId), engagementsTrackingInfo))
            }
        }
        // Logs only when a logger is set.
        Logger.logger?.let { Logger.log(it, null, "TrackingInfo $trackingInfo", null, LogType.DEBUG) }
        // The callback receives one map, or two for a load.
        modifiedTrackingInfo(trackingInfo)
    }

    /**
     * Builds a page-visit map from the same request info, whatever the triggering event.
     */
    private fun preparePageVisitTrackingData(outfitReqResTrackingInfo: OutfitReqResTrackingInfo?, engagementsTrackingInfo: EngagementsTrackingInfo) =
        requiredTrackingData(Event.VISIT, ContentType.Outfit,  outfitReqResTrackingInfo)
            .plus(commonEngagementTrackingData(outfitReqResTrackingInfo))
            .plus(engagementsTrackingInfo.extraInfo())

}
