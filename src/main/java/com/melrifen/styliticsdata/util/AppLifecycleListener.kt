package com.melrifen.styliticsdata.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * (Internal) Instance to notify all the registered listener about the events occurred in life cycle of an app
 */
internal object AppLifecycleListener: LifecycleObserver {
    /**
     * Guards against adding this observer more than once to the process lifecycle.
     */
    private var didRegisterForAppLifecycleEvents = false
    private val lifeCycleListenerMap = mutableMapOf<Lifecycle.Event, ArrayList<IAppLifeCycleListener>>()

    private fun registerForAppLifecycleEvents() {
        // addObserver must run on the main thread. The launch makes attachment asynchronous, so
        // events before it runs are not seen.
        CoroutineScope(Dispatchers.Main).launch {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.addObserver(AppLifecycleListener)
        }
    }

    fun register(event: Lifecycle.Event, listener: IAppLifeCycleListener) {
        if (!didRegisterForAppLifecycleEvents) {
            registerForAppLifecycleEvents()
            didRegisterForAppLifecycleEvents = true
        }

        // Several listeners per event are kept in registration order; the same listener added
        // twice is called twice.
        if (lifeCycleListenerMap.containsKey(event)) {
            lifeCycleListenerMap.getValue(event).add(listener)
        } else {
            lifeCycleListenerMap[event] = arrayListOf(listener)
        }
    }

    /**
     * Only ON_START is dispatched. Listeners registered for other events are stored but never
     * called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (lifeCycleListenerMap.containsKey(Lifecycle.Event.ON_START)) {
            lifeCycleListenerMap.getValue(Lifecycle.Event.ON_START).forEach {
                it.foreground()
            }
        }
    }

    /**
     * Removing an unknown listener does nothing; an emptied list stays in the map.
     */
    fun deregister(event: Lifecycle.Event, listener: IAppLifeCycleListener) {
        if (lifeCycleListenerMap.containsKey(event)) {
            lifeCycleListenerMap.getValue(event).remove(listener)
        }
    }
}
