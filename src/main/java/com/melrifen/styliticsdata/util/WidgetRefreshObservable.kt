package com.melrifen.styliticsdata.util

object WidgetRefreshObservable {

    /**
     * Holds only one observer. Each setObserver call replaces the previous one.
     */
    private var observer: WidgetRefreshObserver? = null

    fun setObserver(observer: WidgetRefreshObserver) {
        this.observer = observer
    }

    fun onWidgetDataRefresh(refreshInfoMap: Map<String, String>){
        notifyObservers(refreshInfoMap)
    }

    private fun notifyObservers(refreshInfoMap: Map<String, String>) {
        // Does nothing when no observer has been set.
        observer?.onWidgetDataRefresh(refreshInfoMap)
    }
}
