// Stand-in for the engagement events of the Melrifen (Stylitics) data SDK, which no registry
// serves.
package com.melrifen.styliticsdata.tracking.engagements

/**
 * The string value is the action that is sent.
 */
enum class Event(val value: String) {
    VISIT("visit"),
    LOAD("load"),
    VIEW("view"),
    CLICK("click"),
    JUMPLINK("jumplink"),
    ADD_TO_CART("add-to-cart");

    companion object {
        /**
         * Page visits and widget loads are about the page or widget, not about one outfit, so
         * they carry no outfit fields.
         */
        fun skipForContentTracking(event: Event) = event == VISIT || event == LOAD
    }
}
