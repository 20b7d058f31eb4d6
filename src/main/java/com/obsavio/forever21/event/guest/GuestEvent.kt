package com.obsavio.forever21.event.guest

// Only Email input
class GuestEvent {
    /**
     * Non-null type; an unset email reads as an empty string.
     */
    var email = ""
}
