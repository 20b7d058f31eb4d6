/*
 * Registers the test itself on UIBus and posts a String from a background thread, then checks that
 * the @Subscribe handler runs only after the main looper is idled, and on the main thread.
 */
package com.obsavio.forever21.utils

import android.os.Looper
import com.squareup.otto.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UIBusTest {
    private val received = mutableListOf<Thread>()

    @Subscribe
    fun onEvent(event: String) {
        received.add(Thread.currentThread())
    }

    @Test
    fun postFromBackgroundThreadArrivesOnMainThread() {
        UIBus.register(this)
        try {
            val t = Thread { UIBus.post("from background") }
            t.start(); t.join()
            // The list is still empty after join, so the post was queued for the main thread
            // instead of being delivered on the posting thread.
            assertTrue(received.isEmpty())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(Looper.getMainLooper().thread), received)
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // registered on the shared bus.
            UIBus.unregister(this)
        }
    }
}
