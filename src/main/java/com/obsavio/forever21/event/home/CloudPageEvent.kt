package com.obsavio.forever21.event.home

// Cloud page
class CloudPageEvent {
    /**
     * Defaults to false, while url and title default to empty strings.
     */
    var moveToPage: Boolean = false
    var cloudPageUrl = ""
    var title = ""
}
