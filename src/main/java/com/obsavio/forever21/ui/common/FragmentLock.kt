/*
 * Wraps a listener in a small Lock: lock() sets isLock and calls the listener's lock() at once,
 * and unlock() clears the flag and calls unLock() 300 ms later through a Handler. The listener is
 * held weakly, so callbacks stop once it has been collected. tryLock always returns false,
 * newCondition returns null, and lockInterruptibly does nothing.
 */
package com.obsavio.forever21.ui.common

import android.os.Handler

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

class FragmentLock(listener: listener) {

    private val reference = WeakReference(listener)
    var isLock = false

    interface listener {
        fun lock()
        fun unLock()
    }

    val lock = object : Lock {
        override fun lockInterruptibly() { }
        override fun tryLock() : Boolean {
            return false
        }

        override fun tryLock(time: Long, unit: TimeUnit) : Boolean {
            return false
        }

        override fun unlock() {
            // The no-argument Handler binds to the calling thread's Looper, so unlock must be
            // called from a thread that has one, normally the main thread.
            Handler().postDelayed({
                isLock = false
                reference.get()?.unLock()
            }, 300)
        }

        override fun newCondition() : Condition? { return null }

        override fun lock() {
            isLock = true
            reference.get()?.lock()
        }
    }
}
