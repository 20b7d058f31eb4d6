package com.obsavio.forever21.jobs

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.account.AccountFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.country.CountryActivity
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.setting.DoNotSellMyInfoActivity
import com.obsavio.forever21.ui.setting.LanguageFragment
import com.obsavio.forever21.ui.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The settings rows that lead off the hub: language, country, Do Not Sell My Info. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() {
        server.stop()
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else if (it.isAdded) find(it.childFragmentManager, type) else null }

    private fun <T : Fragment> await(activity: FragmentActivity, type: Class<T>): T {
        var f: T? = null
        check(StandIn.idleUntil { f = find(activity.supportFragmentManager, type); f?.view != null }) { "${type.simpleName} did not open" }
        return f!!
    }

    /** The view a finger on [text] reaches: the nearest clickable view, on [screen], that holds it (null if none). */
    private fun holder(text: View, screen: View): View? =
        generateSequence(text) { if (it === screen) null else it.parent as? View }.firstOrNull { it.isClickable }

    /** Taps [text] on [screen] as a finger does and answers the intent that the app started. */
    private fun tap(text: View, screen: View): Intent {
        checkNotNull(holder(text, screen)) { "nothing holds the text to take the tap" }.performClick()
        var started: Intent? = null
        check(StandIn.idleUntil(5) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }) { "nothing started" }
        return started!!
    }

    private fun Intent.restartsTheApp() = component!!.className == InitActivity::class.java.name &&
        flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    @Test
    fun settingsRowsChangeLanguageAndCountryAndOpenDoNotSellMyInfo() {
        server = StandIn.start()
        val main = StandIn.launch().get() as FragmentActivity
        BottomNavi.viewModel.setSelectedTabIndex(3)
        await(main, AccountFragment::class.java).requireView().findViewById<View>(R.id.iv_right_btn).performClick()
        val screen = await(main, SettingFragment::class.java).requireView()

        // A tap on the one-trust row's title opens Do Not Sell My Info
        assertEquals(DoNotSellMyInfoActivity::class.java.name, tap(screen.findViewById(R.id.tv_setting_onetrust_title), screen).component!!.className)

        // A tap on the country shown opens the picker, which restarts the app once saved on the US site
        val country = tap(screen.findViewById(R.id.tv_setting_country_name), screen)
        assertEquals(CountryActivity::class.java.name, country.component!!.className)
        val picker = Robolectric.buildActivity(CountryActivity::class.java, country).setup().get()
        StandIn.idleUntil(1) { false }
        assertTrue(StandIn.prefs().getString("SHARED_GLOBAL_STRING_JSON", "")!!.isNotEmpty())
        picker.findViewById<View>(R.id.tv_setting_save).performClick()
        assertTrue(picker.isFinishing)
        assertEquals("us", StandIn.prefs().getString("SHARED_SITE_CODE", null))
        assertEquals("", StandIn.prefs().getString("SHARED_GLOBAL_STRING_JSON", ""))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.restartsTheApp())

        // The app switches the language row off (SettingViewModel.isLanguageEnable() is false, its
        // arrow hidden), so a finger on its title reaches nothing; the listener that the row keeps
        // lists the site's languages, and choosing Spanish stores it and restarts the app
        assertEquals(null, holder(screen.findViewById(R.id.tv_setting_lang_title), screen))
        screen.findViewById<View>(R.id.ll_language).performClick()
        val language = await(main, LanguageFragment::class.java)
        val list = language.requireView().findViewById<RecyclerView>(R.id.rv_language)
        assertTrue(StandIn.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        val spanish = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(tap(spanish.findViewById(R.id.tv_language_name), spanish).restartsTheApp())
        assertEquals("es-US", StandIn.prefs().getString("SHARED_LANGUAGE_CODE", null))
    }
}
