// Stand-in for the engagement parameter keys of the Melrifen (Stylitics) data SDK, which no
// registry serves.
package com.melrifen.styliticsdata.util

/**
 * The string value is the key that is sent.
 */
enum class EngagementsParamKey(val value: String) {
    ITEM_NUMBER("item_number"),
    WIDGET_SUB_TYPE("widget_subtype"),
    AMP_ACCOUNT_ID("amp_account_id"),
    WIDGET_VERSION("widget_version"),
}
