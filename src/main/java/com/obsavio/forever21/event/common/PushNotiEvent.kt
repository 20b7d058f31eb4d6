package com.obsavio.forever21.event.common

// Push notification
class PushNotiEvent {
    var isHasMessage = false
    /**
     * Stays null when no message id is given; every flag defaults false.
     */
    var messageId: String? = null

    var isUpdateCount = false // alter count-number of notification
    var isRefreshList = false // refresh notification list
    var isUpdateList = false // update notification list
}
