// Stand-in for the engagement subjects of the Melrifen (Stylitics) data SDK, which no registry
// serves: what an engagement event is about (an outfit, an item, a swap, or a page visit).
package com.melrifen.styliticsdata.model.engagements

import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.OutfitItem

sealed class EngagementInfo {
    /** An outfit at its position in the shown list. */
    data class OutfitData(val outfit: Outfit, val position: Int) : EngagementInfo()

    /** An item of an outfit at its position in the shown list. */
    data class OutfitItemData(val outfitItem: OutfitItem, val position: Int) : EngagementInfo()

    /** An item of the outfit swapped for another. */
    data class Replacement(
        val outfit: Outfit,
        val oldOutfitItem: OutfitItem?,
        val newOutfitItem: OutfitItem?
    ) : EngagementInfo()

    /** A page visit for the outfits request with this id. */
    data class EventDetails(val requestId: String) : EngagementInfo()
}
