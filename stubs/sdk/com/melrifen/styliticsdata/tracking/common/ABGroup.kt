// Stand-in for the A/B groups of the Melrifen (Stylitics) data SDK, which no registry serves: the
// group the experience config puts this install in, sent with every event.
package com.melrifen.styliticsdata.tracking.common

enum class ABGroup(val value: String) {
    PRESENT("present"),
    CONTROL("control"),
    INELIGIBLE("ineligible"),
}
