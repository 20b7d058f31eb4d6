// Stand-in for the outfits request parameter keys of the Melrifen (Stylitics) data SDK, which no
// registry serves.
package com.melrifen.styliticsdata.util

/**
 * The string value is the query parameter that is sent to the outfits API.
 */
enum class OutfitsParamKey(val value: String) {
    LOCALE("locale"),
    PRICE_ROUNDING("price_rounding"),
    PRICE_HIDE_DOUBLE_ZERO_CENTS("price_hide_double_zero_cents"),
    TOTAL("total"),
    RETURN_OBJECT("return_object"),
    WITH_ITEM_CORDS("with_item_coords"),
    TAGS("tags"),
    ALL_TAGS("all_tags"),
}
