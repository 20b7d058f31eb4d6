package com.obsavio.forever21.event.bopis

/**
 * Both flags default to true, and as a plain class equality is by identity.
 */
class BopisEnableEvent(var enable: Boolean = true, var enableWithBR: Boolean = true)
