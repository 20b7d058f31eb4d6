package com.obsavio.forever21.ui

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.common.webfragment.F21WebViewFragment
import com.obsavio.forever21.ui.country.CountryActivity
import com.obsavio.forever21.ui.country.CountryFragment
import com.obsavio.forever21.ui.country.CountryMainFragment
import com.obsavio.forever21.ui.country.CurrencyFragment
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.setting.DoNotSellMyInfoActivity
import com.obsavio.forever21.ui.setting.DoNotSellMyInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Issue 9: the screens that nothing in the app starts, opened as the app's own code would open them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var server: StubServer
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun stop() {
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** The app started from its launcher (strings and settings loaded), then [cls] opened by [intent]. */
    private fun <A : Activity> open(cls: Class<A>, intent: (Intent) -> Unit = {}): A {
        server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        opened += Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java)).setup()
        opened += StandIn.next()
        return Robolectric.buildActivity(cls, Intent(app, cls).also(intent)).setup().also { opened += it }.get()
    }

    /** The fragment showing in the activity's main container. */
    private fun top(a: FragmentActivity): Fragment? {
        StandIn.idleUntil(1) { false }
        return a.supportFragmentManager.fragments.lastOrNull { it.isVisible }
    }

    private fun title(f: Fragment) = f.requireView().findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun countryPickerOpensAsOnboardingOpensItAndSavesWithoutRestart() {
        // OnBoardActivity's country row: CountryActivity with "restart" false, for a result
        val screen = open(CountryActivity::class.java) { it.putExtra("restart", false) }
        val main = top(screen)
        assertTrue(main is CountryMainFragment)
        assertEquals("WE SHIP WORLDWIDE", title(main!!))

        // the country row pushes the country list, whose back button returns to the main picker
        main.requireView().findViewById<View>(R.id.ll_country).performClick()
        val countries = top(screen)
        assertTrue(countries is CountryFragment)
        assertTrue(countries!!.requireView().findViewById<RecyclerView>(R.id.rv_country).adapter != null)
        countries.requireView().findViewById<View>(R.id.iv_left_btn).performClick()
        assertTrue(top(screen) is CountryMainFragment)

        main.requireView().findViewById<View>(R.id.ll_currency).performClick()
        val currencies = top(screen)
        assertTrue(currencies is CurrencyFragment)
        currencies!!.requireView().findViewById<View>(R.id.iv_left_btn).performClick()
        assertTrue(top(screen) is CountryMainFragment)

        // saving resets the site to the US, answers RESULT_OK and, asked not to, restarts nothing
        main.requireView().findViewById<View>(R.id.tv_setting_save).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("US", StandIn.prefs().getString("SHARED_COUNTRY_CODE", null))
        assertNull(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == InitActivity::class.java.name })
    }

    @Test
    fun doNotSellMyInfoOpensItsFormAndKeepsTheChoice() {
        val screen = open(DoNotSellMyInfoActivity::class.java)
        val form = top(screen)
        assertTrue(form is DoNotSellMyInfoFragment)
        assertEquals("Do Not Sell My Information", title(form!!))

        // the switch stores the opt-out and shows it as active
        form.requireView().findViewById<SwitchCompat>(R.id.sc_donotsell_switch).isChecked = true
        assertFalse(StandIn.prefs().getBoolean("SHARED_DONOTSELL_IAB_OPTIN", true))
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.tv_donotsell_active).visibility)

        // "here" opens the web form inside the screen, on the server's info page
        val text = form.requireView().findViewById<TextView>(R.id.tv_donotsellmyinfo_urltext).text as Spanned
        val here = text.toString().indexOf("here")
        text.getSpans(here, here + 1, ClickableSpan::class.java).single().onClick(form.requireView())
        val web = top(screen)
        assertTrue(web is F21WebViewFragment)
        assertEquals("Do Not Sell My Information", title(web!!))
        assertEquals(server.base + "info/page?pid=do-not-sell-my-info",
            shadowOf(web.requireView().findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        web.requireView().findViewById<View>(R.id.iv_left_btn).performClick()
        assertTrue(top(screen) is DoNotSellMyInfoFragment)
    }
}
