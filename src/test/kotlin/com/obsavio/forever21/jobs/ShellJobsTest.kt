package com.obsavio.forever21.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import retrofit2.Response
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
import com.obsavio.forever21.ui.shop.ShopFragment
import com.obsavio.forever21.ui.offer.OffersFragment
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.common.RootFragment
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.account.AccountFragment
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import android.widget.TextView
import android.webkit.WebView
import android.view.ViewGroup
import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.getGlobalString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The main screen's tabs, the update prompt and the permission prompts. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var server: StubServer

    /** What a test opened: closed after it, as the host closes a finished process's screens and dialogs. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun stop() {
        StandIn.close(opened)
        server.stop()
    }

    /** The launcher, then the screen it opens (as StandIn.launch, keeping both to close them). */
    private fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        opened += Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java)).setup()
        return StandIn.next().also { opened += it }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tabTitles(tabs: TabLayout) = (0 until tabs.tabCount).map {
        tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_category_tab_title).text.toString()
    }

    @Test
    fun eachTabOpensItsScreenWithTheServersData() {
        server = StandIn.start()
        val main = launch().get() as FragmentActivity
        val roots = main.supportFragmentManager.fragments.filterIsInstance<RootFragment>()
        fun open(tab: Int, container: Int): Fragment {
            main.findViewById<View>(container).performClick()
            StandIn.idleUntil(2) { false }
            assertEquals(tab, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.main_viewpager).currentItem)
            return roots.first { it.position == tab }.getChildFragment()!!
        }

        // home: the banner page of the chosen shop comes from the server
        val home = open(0, R.id.rl_home_container)
        assertTrue(home is HomeLandingFragment)
        assertEquals(server.base + "landing/main?brand=root_women_main",
            shadowOf(home.requireView().findViewById<WebView>(R.id.wb_banners)).lastLoadedUrl)

        // offers: every offer of the server, with one tab per promotion type after "All Offers"
        val offers = open(1, R.id.rl_offers_container)
        assertTrue(offers is OffersFragment)
        val serverOffers = server.data.getAsJsonArray("offers").map { it.asJsonObject["type"].asString }
        assertEquals(listOf("All Offers") + serverOffers.distinct(), tabTitles(offers.requireView().findViewById(R.id.tl_offer_type_list)))
        assertEquals(serverOffers.size, offers.requireView().findViewById<RecyclerView>(R.id.rl_specialoffers_contents).adapter!!.itemCount)

        // cart: a new guest's cart, answered empty by the server
        val cart = open(2, R.id.rl_cart_container)
        assertTrue(cart is CartFragment)
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.ll_cart_empty_container).visibility)

        // account: a guest is offered sign-in
        val account = open(3, R.id.rl_account_container)
        assertTrue(account is AccountFragment)
        assertTrue("SIGN IN | JOIN US" in texts(account.requireView()))

        // shop: one tab per shop of the server's menu
        val shop = open(4, R.id.rl_shop_container)
        assertTrue(shop is ShopFragment)
        assertEquals(server.catalog.brands.map { it.name }, tabTitles(shop.requireView().findViewById(R.id.tl_brand_list)))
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

    /** A dialog showing now, with its texts. */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** Closes what the test opened and what else it asked the host to start, as a process ends. */
    private fun restart() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** The first start asks for notifications, then location, once; with notifications off, a nag comes 30·n days apart. */
    @Test
    fun theFirstStartAsksForNotificationsThenLocationAndTheNagComesBackAfterThirtyDays() {
        server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = launch().get()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Type.Permission.NOTIFICATION, asked.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val location = shadowOf(main).lastRequestedPermission
        assertEquals(Type.Permission.LOCATION, location.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in location.requestedPermissions)
        main.onRequestPermissionsResult(location.requestCode, location.requestedPermissions, IntArray(location.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // the first pass shows no nag; it sets the next one 30 days on
        val nagTitle = getGlobalString(StringKey.common.notificationPopUpTitle)
        assertFalse(nagTitle in dialogTexts())
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun daysToNag() = (sdf.parse(StandIn.prefs().getString("SHARED_PUSH_NOTI_POPUP_INIT_TIME", null)!!)!!.time - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(30.0, daysToNag(), 0.01)
        restart()

        // a later start asks nothing and, before the 30 days, shows no nag
        val again = launch().get()
        assertEquals(null, shadowOf(again).lastRequestedPermission)
        assertFalse(nagTitle in dialogTexts())
        restart()

        // 30 days on, the next start shows the nag, and the one after it comes 60 days later
        StandIn.prefs().edit().putString("SHARED_PUSH_NOTI_POPUP_INIT_TIME", sdf.format(Date(System.currentTimeMillis() - 1000))).commit()
        launch()
        assertTrue(dialogTexts().toString(), nagTitle in dialogTexts())
        assertEquals(60.0, daysToNag(), 0.01)
    }

    /** When one of a screen's calls fails on the network, its calls still in flight are dropped: no answer comes after the failure. */
    @Test
    fun aNetworkFailureDropsTheCallsStillInFlight() {
        server = StandIn.start()
        val seen = ArrayList<String>()
        val generator = ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) { seen += "answer $callNum" }
                override fun onFailure() { seen += "failure" }
                override fun onFinish() { seen += "finish" }
            }
        }
        generator.setBaseUrl(server.base + "api/")
        // the server answers one request at a time: holding its state keeps the first call in flight
        synchronized(server.state) {
            generator.setCallBack(generator.createService(AddressApi::class.java).getAddressListAzure("1"), 0)
            generator.setBaseUrl("http://127.0.0.1:1/")
            generator.setCallBack(generator.createService(AddressApi::class.java).getAddressListAzure("1"), 1)
            assertTrue(StandIn.idleUntil { "finish" in seen })
        }
        StandIn.idleUntil(3) { "answer 0" in seen }
        assertEquals(listOf("failure", "finish"), seen)
    }
}
