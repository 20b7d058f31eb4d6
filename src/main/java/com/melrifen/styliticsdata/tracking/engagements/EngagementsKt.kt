@file:JvmName("EngagementsKt")

package com.melrifen.styliticsdata.tracking.engagements

import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo

/**
 * A missing ui_component defaults to item-list and a missing page_url to "Unknown". A key present
 * with a null value is left out.
 */
fun EngagementsTrackingInfo.extraInfo(): Map<String, Any> {
 val pairs = mutableMapOf<String, Any>()
     extraInfo.let {
         if(it != null && it.containsKey("ui_component")){
             it["ui_component"]?.let {value-> pairs["ui_component"] = value }
         } else pairs["ui_component"] = UIComponent.ITEM_LIST.value

         if(it != null && it.containsKey(("page_url"))) {
             it["page_url"]?.let { value->pairs["page_url"] = value }
         } else {
             pairs["page_url"] = "Unknown"
         }
     }

    with(pairs) {
        put("widget_type", WidgetType.ANDROID_SDK.value )
        // For the nike client, widget_type is overwritten and outfit_id is taken from the extra
        // info's outfit.
        if (ConfigManager.clientName() == "nike") {
            (extraInfo?.get("outfit") as Outfit?)?.let {
                it.id?.let{put("outfit_id", it)}
            }
            put("widget_type", WidgetType.V3_NIKE.value)
        }
    }
  return pairs
}
