// Stand-in for the widget subtypes of the Melrifen (Stylitics) data SDK, which no registry serves:
// an outfits request for one product page, or a gallery of outfits.
package com.melrifen.styliticsdata.util

enum class WidgetSubtype(val value: String) {
    PDP("pdp"),
    GALLERY("gallery"),
}
