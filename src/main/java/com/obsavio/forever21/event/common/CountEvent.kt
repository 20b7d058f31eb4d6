package com.obsavio.forever21.event.common

class CountEvent {
    /**
     * Both counts start at zero until a sender sets them.
     */
    var basketCount = 0
    var savedForLaterCount = 0
}
