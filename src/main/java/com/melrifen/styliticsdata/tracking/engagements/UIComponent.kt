package com.melrifen.styliticsdata.tracking.engagements

/**
 * Values for ui_component; ITEM_LIST is the default when extra info gives none.
 */
internal enum class UIComponent (
    val value: String
) {
    HOTSPOT("hot-spot"),
    ITEM_LIST("item-list"),
    MODAL_ITEM_LIST("modal-item-list"),
    ITEM_TITLE("item-tile"),
    COLLAGE("collage"),
    BUNDLE_CTA("bundle-cta"),
    MINI_MODAL("mini-modal"),
    PRODUCT_LIST("product-list") ;
}
