package com.obsavio.forever21.event.wish

/**
 * Has no fields, so posting an instance is itself the whole signal.
 */
class WishRefreshEvent {
    // empty event class
}
