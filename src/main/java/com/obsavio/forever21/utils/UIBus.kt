package com.obsavio.forever21.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/**
 * The app's one otto bus. Subscribers are called on the main thread: a post from another thread
 * is handed to the main looper first.
 */
object UIBus {
    private val bus = Bus()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(subscriber: Any) {
        bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        bus.unregister(subscriber)
    }

    fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event)
        } else {
            mainHandler.post { bus.post(event) }
        }
    }

    // Always queued on the main looper, so it runs after the current main-thread work.
    fun postOnNonUIThread(event: Any) {
        mainHandler.post { bus.post(event) }
    }

    // The older versions' posts (f21/utils/BusProvider): on the activity's UI thread, or after a delay.
    fun postOnUIThread(event: Any, activity: Activity) {
        activity.runOnUiThread { bus.post(event) }
    }

    fun postOnUIThreadDelayed(event: Any, delayMillis: Long) {
        mainHandler.postDelayed({ bus.post(event) }, delayMillis)
    }
}
