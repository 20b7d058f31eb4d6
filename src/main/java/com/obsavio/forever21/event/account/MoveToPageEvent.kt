package com.obsavio.forever21.event.account

/**
 * Asks the screen of one tab to open one of its pages (from a deep link).
 */
class MoveToPageEvent {
    var tabName: String = ""
    var pageName: String = ""
    var deepLink: String? = null
}
