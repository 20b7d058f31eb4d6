package com.obsavio.forever21.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.main.AppUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** J4: the update prompt. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var server: StubServer

    /** What a test opened: closed after it, as the host closes a finished process's screens and dialogs. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun stop() {
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    @Test
    fun anAppBelowTheServersMinimumMustUpdate() {
        server = StandIn.start()
        server.data.getAsJsonObject("appVersion").addProperty("minimum", "2.0.0")
        val app = RuntimeEnvironment.getApplication()
        opened += Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java)).setup()
        var update: Intent? = null
        // the update check runs as the app comes to the foreground, beside the start path
        assertTrue(StandIn.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == AppUpdateActivity::class.java.name }?.let { update = it } != null
        })
        val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, update).setup().also { opened += it }.get()
        // mandatory: no "later", and back does not leave
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_update_maybe_later).visibility)
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
    }
}
