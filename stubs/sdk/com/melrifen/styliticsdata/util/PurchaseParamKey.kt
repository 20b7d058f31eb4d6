// Stand-in for the purchase parameter keys of the Melrifen (Stylitics) data SDK, which no registry
// serves.
package com.melrifen.styliticsdata.util

/**
 * The string value is the key that is sent to the purchases API.
 */
enum class PurchaseParamKey(val value: String) {
    ID("id"),
    PRICE("price"),
    AB_GROUP("ab_group"),
    CAMPAIGN_ID("campaign_id"),
    CURRENCY("currency"),
    ITEMS("items"),
    ORDER_ID("order_id"),
    ORDER_TOTAL("order_total"),
    ITEM_IDS("item_ids"),
    SCREEN_WIDTH("screen_width"),
    SCREEN_HEIGHT("screen_height"),
    CLIENT("client"),
    SOURCE("source"),
    EXPERIENCE_CONFIG("experience_config"),
    INSTANCE_ID("instance_id"),
}
