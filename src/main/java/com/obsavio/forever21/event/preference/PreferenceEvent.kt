package com.obsavio.forever21.event.preference

/**
 * The shop preference (landing key) was chosen.
 */
class PreferenceEvent {
    var key: String? = null
    var position: Int = 0
}
