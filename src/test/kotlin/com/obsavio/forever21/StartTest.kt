package com.obsavio.forever21

import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.onboard.OnBoardingMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** J1, J2, J3: the launcher's start path and the tab shell, on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @After
    fun stop() = server.stop()

    @Test
    fun firstRunGoesThroughOnboardingWithTheServersStrings() {
        server = StandIn.start(firstRun = true)
        val onboarding = StandIn.launch()
        assertTrue(onboarding.get() is OnBoardingMainActivity)
        // the localized strings came from the server and the environment from the custom URL
        assertTrue(App.stringMap.isNotEmpty())
        assertEquals(System.getProperty("stubs.server.url") + "api/",
            StandIn.prefs().getString("SHARED_BASE_API_URL", null))
        // onboarding marks itself seen, so the next start opens the main screen
        onboarding.pause().stop().destroy()
        assertTrue(StandIn.launch().get() is MainActivity)
    }
}
