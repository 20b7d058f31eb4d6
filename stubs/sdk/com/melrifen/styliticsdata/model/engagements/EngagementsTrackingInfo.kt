// Stand-in for the engagement event model of the Melrifen (Stylitics) data SDK, which no registry
// serves: one event handed to MelrifenData.engagements.
package com.melrifen.styliticsdata.model.engagements

import com.melrifen.styliticsdata.tracking.engagements.Event

/**
 * Callers pass the subject as data; the tracking code reads it as engagementInfo. extraInfo may
 * carry ui_component, page_url and outfit, which override the defaults sent with the event.
 */
class EngagementsTrackingInfo(
    val event: Event,
    data: EngagementInfo,
    val extraInfo: Map<String, Any?>? = null
) {
    val engagementInfo: EngagementInfo = data

    override fun toString() = "EngagementsTrackingInfo(event=$event, engagementInfo=$engagementInfo, extraInfo=$extraInfo)"
}
