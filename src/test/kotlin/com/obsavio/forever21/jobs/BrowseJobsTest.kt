package com.obsavio.forever21.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.common.RootFragment
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.product.ProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL

/** Section B, browse and discover: J6 home, J7 shop, J8 PLP, J9 search, J10 offers, J13 recently viewed. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() {
        server.stop()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    private fun start(): StubServer = StandIn.start()

    /** The tab's root fragment (home 0, offers 1, cart 2, account 3, shop 4). */
    private fun root(main: Activity, tab: Int): RootFragment =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RootFragment>().first { it.position == tab }

    /** The fragment on top of a tab's stack. */
    private fun top(main: Activity, tab: Int): Fragment? = root(main, tab).childFragmentManager.fragments.lastOrNull()

    /** Every text shown under [v]. */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until a product list sits on top of [tab] showing products of [names]; answers their names shown. */
    private fun plpShowing(main: Activity, tab: Int, names: Collection<String>): List<String> {
        fun shown() = (top(main, tab) as? ProductFragment)?.view?.let { texts(it).filter { t -> t in names } }.orEmpty()
        val ok = StandIn.idleUntil { shown().isNotEmpty() }
        assertTrue("the list shows the server's products $names", ok)
        return shown()
    }

    private fun namesIn(category: String) = server.catalog.products.filter { server.catalog.inCategory(it, category) }.map { it.name }

    @Test
    fun homeLandingLoadsTheServersBannersAndABannerTapOpensItsCategory() {
        server = start()
        val main = StandIn.launch().get()
        assertTrue(StandIn.idleUntil { top(main, 0) is HomeLandingFragment })
        val web = top(main, 0)!!.requireView().findViewById<WebView>(R.id.wb_banners)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(System.getProperty("stubs.server.url")) && url.contains("landing/main?brand="))
        // the page's first banner calls the app's bridge as the browser would on a tap
        val page = URL(url).readText()
        val arg = Regex("JSON\\.stringify\\((\\{.*?\\})\\)").find(page)!!.groupValues[1]
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("landingBannerClickAction", String::class.java).invoke(bridge, arg)
        val key = Regex("\"Key\":\"([^\"]+)\"").find(arg)!!.groupValues[1]
        plpShowing(main, 0, namesIn(key))
    }

    @Test
    fun offersTabShowsTheServersOffersAndShopNowOpensTheOffersCategory() {
        server = start()
        val main = StandIn.launch().get()
        main.findViewById<View>(R.id.rl_offers_container).performClick()
        val offer = server.data.getAsJsonArray("offers")[0].asJsonObject
        assertTrue(StandIn.idleUntil { top(main, 1)?.view?.let { offer["title"].asString in texts(it) } == true })
        top(main, 1)!!.requireView().findViewById<View>(R.id.btn_shop_now).performClick()
        plpShowing(main, 1, namesIn(offer["category"].asString))
    }
}
