// Stand-in for the widget refresh observer interface of the Melrifen (Stylitics) data SDK, which
// no registry serves: told by WidgetRefreshObservable when a widget reloads under a new request.
package com.melrifen.styliticsdata.util

interface WidgetRefreshObserver {
    /** The map holds oldRequestId and newRequestId. */
    fun onWidgetDataRefresh(refreshInfoMap: Map<String, String>)
}
