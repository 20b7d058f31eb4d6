/*
 * Runs a first start against the stub server. The path goes through onboarding as a guest, past
 * two permission pages answered with denial, and into the Men preference. It ends on the main
 * screen, whose banner WebView must load the server's Men page. A second launch then shows that
 * seen onboarding now leads straight to MainActivity. Each screen is destroyed before the next is
 * driven, and the server is stopped after the test.
 */
package com.obsavio.forever21

import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.onboard.OnBoardingMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The launcher's start path and the tab shell, on the stand-in server's data. */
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
        // The stored base API URL is the server URL with "api/" appended.
        assertEquals(System.getProperty("stubs.server.url") + "api/",
            StandIn.prefs().getString("SHARED_BASE_API_URL", null))

        // as a guest: the two permission pages, answered, then the shop preference, where Men is chosen
        onboarding.get().findViewById<View>(R.id.tv_guest_btn).performClick()
        onboarding.pause().stop().destroy()
        val stepsScreen = StandIn.next()
        val steps = stepsScreen.get()
        // Each Next tap requests a permission. The request is answered with denial for every
        // permission asked, which moves the screen to its next page.
        repeat(2) {
            steps.findViewById<View>(R.id.tv_next_btn).performClick()
            val asked = shadowOf(steps).lastRequestedPermission
            steps.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        val list = steps.findViewById<RecyclerView>(R.id.rv_preference_category_list)
        // Measure and layout make the RecyclerView create its rows; without them childCount stays
        // 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_brand_name).text == "Men" }.performClick()
        steps.findViewById<View>(R.id.tv_next_btn).performClick()

        // home opens on the server's Men landing page
        val mainScreen = StandIn.next()
        stepsScreen.pause().stop().destroy()
        val main = mainScreen.get() as FragmentActivity
        // Searches depth first through child fragment managers, because the landing fragment sits
        // nested inside the tab shell.
        fun home(fs: List<Fragment>): HomeLandingFragment? =
            fs.firstNotNullOfOrNull { it as? HomeLandingFragment ?: home(it.childFragmentManager.fragments) }
        var url: String? = null
        // Waits until the banner WebView has loaded some URL.
        assertTrue(StandIn.idleUntil {
            url = home(main.supportFragmentManager.fragments)?.view?.findViewById<WebView>(R.id.wb_banners)?.let { shadowOf(it).lastLoadedUrl }
            url != null
        })
        // Fetches that URL from the server directly to check that it is the Men page.
        assertTrue(java.net.URL(url).readText().contains("<h1>Men</h1>"))

        // onboarding is seen, so the next start opens the main screen
        mainScreen.pause().stop().destroy()
        // Drains earlier start intents, so that launch's next() sees only the activity the new
        // launcher starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        assertTrue(StandIn.launch().get() is MainActivity)
    }
}
