package com.obsavio.forever21.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.KeyEvent
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.shop.ShopFragment
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.ui.product.RefineByActivity
import com.obsavio.forever21.ui.product.RefineByItemActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.obsavio.forever21.model.azure.category.F21MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.R
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.utils.UIBus
import com.squareup.otto.Subscribe
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.common.RootFragment
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.init.InitActivity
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

/** Browse and discover: home, shop, product lists, search, offers, recently viewed. */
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

    /** The shop tab, a shop's tab and one of its categories as a person taps them; answers the category's key. */
    private fun openShopCategory(main: Activity, brandIndex: Int, categoryIndex: Int): String {
        main.findViewById<View>(R.id.rl_shop_container).performClick()
        assertTrue(StandIn.idleUntil { (top(main, 4)?.view?.findViewById<TabLayout>(R.id.tl_brand_list)?.tabCount ?: 0) > brandIndex })
        val shop = top(main, 4)!!.requireView()
        val brand = server.catalog.brands[brandIndex]
        shop.findViewById<TabLayout>(R.id.tl_brand_list).getTabAt(brandIndex)!!.select()
        val list = shop.findViewById<ExpandableListView>(R.id.el_category_list)
        assertTrue(StandIn.idleUntil { list.expandableListAdapter.groupCount == brand.categories.size && list.childCount > categoryIndex })
        assertEquals(brand.categories.map { it.second }, (0 until brand.categories.size).map { (list.expandableListAdapter.getGroup(it) as F21MenuItem).name })
        // a category without sub-categories opens its product list
        list.performItemClick(list.getChildAt(categoryIndex), categoryIndex, categoryIndex.toLong())
        return brand.categories[categoryIndex].first
    }

    /** Scrolls [list] as a person would until a row shows [text], and taps that row. */
    private fun tapRow(list: RecyclerView, text: String) {
        assertTrue(StandIn.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            StandIn.idleUntil(1) { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)?.itemView
            if (row != null && text in texts(row)) return row.performClick().let { }
        }
        throw AssertionError("no row shows $text")
    }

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
        // the offer has an image, so its no-image placeholder stays hidden
        assertEquals(View.GONE, top(main, 1)!!.requireView().findViewById<View>(R.id.tv_no_image).visibility)
        top(main, 1)!!.requireView().findViewById<View>(R.id.btn_shop_now).performClick()
        plpShowing(main, 1, namesIn(offer["category"].asString))
    }

    @Test
    fun shopTabListsTheServersShopsAndACategoryOfAnotherShopOpensItsProducts() {
        server = start()
        val main = StandIn.launch().get()
        // the second shop's tab shows that shop's categories; its second category opens its products
        val key = openShopCategory(main, 1, 1)
        plpShowing(main, 4, namesIn(key))
        assertTrue("${namesIn(key).size} styles" in texts(top(main, 4)!!.view))
    }

    @Test
    fun aProductListSortsByPriceAndRefinesByColour() {
        server = start()
        val main = StandIn.launch().get()
        val key = openShopCategory(main, 0, 1)
        val products = server.catalog.products.filter { server.catalog.inCategory(it, key) }
        plpShowing(main, 4, products.map { it.name })
        val plp = top(main, 4) as ProductFragment
        fun names() = texts(plp.view).filter { t -> products.any { it.name == t } }.distinct()

        // sort: the popup lists the server's sort choices; price low to high puts the cheapest first
        plp.requireView().findViewById<View>(R.id.ll_product_sort_btn).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val choices = popup.contentView.findViewById<RecyclerView>(R.id.rl_item_list)
        tapRow(choices, "Price: Low to High")
        val byPrice = products.sortedBy { it.price }.map { it.name }
        assertTrue(names().toString(), StandIn.idleUntil { names().isNotEmpty() && names() == byPrice.take(names().size) })

        // refine: the colour row lists the server's colours; choosing one keeps only its products
        plp.requireView().findViewById<View>(R.id.rl_product_refine_btn).performClick()
        val refine = Robolectric.buildActivity(RefineByActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val rows = refine.findViewById<RecyclerView>(R.id.rv_refine_list)
        tapRow(rows, "Color")
        val itemIntent = shadowOf(refine).nextStartedActivityForResult.intent
        val item = Robolectric.buildActivity(RefineByItemActivity::class.java, itemIntent).setup().get()
        val colours = item.findViewById<RecyclerView>(R.id.rv_refine_item_list)
        tapRow(colours, "Black")
        item.findViewById<View>(R.id.tv_refine_apply).performClick()
        assertTrue(StandIn.idleUntil { item.isFinishing })
        shadowOf(refine).receiveResult(itemIntent, shadowOf(item).resultCode, shadowOf(item).resultIntent)
        assertTrue(refine.isFinishing)
        val black = products.filter { p -> p.colors.any { it.name == "Black" } }.sortedBy { it.price }.map { it.name }
        assertTrue(names().toString(), StandIn.idleUntil { names() == black.take(names().size) && "${black.size} styles" in texts(plp.view) })
    }

    /** A shop link's price filter with cents ("filter.v.price.lte=12.99") lists the category's products up to that price. */
    @Test
    fun aShopLinkWithACentsPriceFilterListsTheCategoryUpToThatPrice() {
        server = start()
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("f21://deeplink/tab/shop?category=women_tops&filter.v.price.lte=12.99")
        Robolectric.buildActivity(InitActivity::class.java, Intent(Intent.ACTION_VIEW, link, app, InitActivity::class.java)).setup()
        val main = StandIn.next().get()
        val cheap = server.catalog.products.filter { server.catalog.inCategory(it, "women_tops") && it.price <= 12.99 }.map { it.name }
        assertTrue(cheap.containsAll(plpShowing(main, 0, namesIn("women_tops"))))
        assertTrue(StandIn.idleUntil { "${cheap.size} styles" in texts(top(main, 0)?.view) })
    }

    @Test
    fun aKeywordSearchShowsTheServersMatchesAndIsOfferedAgainAsARecentSearch() {
        server = start()
        val main = StandIn.launch().get()
        // the shop tab, seen before the search
        main.findViewById<View>(R.id.rl_shop_container).performClick()
        assertTrue(StandIn.idleUntil { top(main, 4) is ShopFragment })
        main.findViewById<View>(R.id.rl_home_container).performClick()
        assertTrue(StandIn.idleUntil { top(main, 0) is HomeLandingFragment })
        // the home search bar: open it, type a word, press enter
        val bar = top(main, 0)!!.requireView().findViewById<View>(R.id.sb_search_bar)
        bar.findViewById<View>(R.id.ll_search_title_container).performClick()
        StandIn.idleUntil(1) { false }
        val edit = bar.findViewById<EditText>(R.id.et_search_bar_edit)
        edit.setText("dress")
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val found = server.catalog.search("dress").map { it.name }
        plpShowing(main, 0, found)
        val results = top(main, 0) as ProductFragment
        assertTrue("${found.size} styles" in texts(results.view))

        // the results' own search bar: another word refreshes the list in place
        val own = results.requireView().findViewById<View>(R.id.sb_search_bar)
        fun searchAgain() {
            results.requireView().findViewById<View>(R.id.iv_right_btn).performClick()
            assertTrue(StandIn.idleUntil { results.requireView().findViewById<View>(R.id.rl_search_recent_container).isShown })
        }
        searchAgain()
        own.findViewById<EditText>(R.id.et_search_bar_edit).apply { setText("jeans") }
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        plpShowing(main, 0, server.catalog.search("jeans").map { it.name })
        assertTrue(texts(results.view).none { it in found })
        // both words are offered as recent searches, the newest first; a tap on the first word searches it again
        searchAgain()
        val recent = own.findViewById<RecyclerView>(R.id.rv_search_recent_list)
        assertEquals(listOf("jeans", "dress"), (0 until recent.childCount).flatMap { texts(recent.getChildAt(it)) })
        tapRow(recent, "dress")
        plpShowing(main, 0, found)
        // the shop tab's search bar, opened, offers them too
        main.findViewById<View>(R.id.rl_shop_container).performClick()
        val shopBar = top(main, 4)!!.requireView().findViewById<View>(R.id.sb_search_bar)
        shopBar.findViewById<View>(R.id.ll_search_title_container).performClick()
        assertTrue(StandIn.idleUntil { shopBar.findViewById<View>(R.id.rl_search_recent_container).isShown &&
            texts(shopBar.findViewById<RecyclerView>(R.id.rv_search_recent_list)) == listOf("dress", "jeans") })
    }

    /** Signs the demo customer in from the account tab, through the email and password steps. */
    private fun signIn(main: Activity) {
        main.findViewById<View>(R.id.rl_account_container).performClick()
        assertTrue(StandIn.idleUntil { top(main, 3)?.view?.findViewById<View>(R.id.tv_sign_in) != null })
        top(main, 3)!!.requireView().findViewById<View>(R.id.tv_sign_in).performClick()
        val signIn = StandIn.next().get() as FragmentActivity
        fun step(): View? = signIn.supportFragmentManager.fragments.lastOrNull()?.view
        assertTrue(StandIn.idleUntil { step()?.findViewById<CustomEdit>(R.id.cetEmail) != null })
        step()!!.findViewById<CustomEdit>(R.id.cetEmail).inputField.setText("demo@example.com")
        step()!!.findViewById<View>(R.id.btn_email_check).performClick()
        assertTrue(StandIn.idleUntil { step()?.findViewById<CustomEdit>(R.id.cetPW) != null })
        step()!!.findViewById<CustomEdit>(R.id.cetPW).inputField.apply { setText("Demo1234!") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(StandIn.idleUntil { signIn.isFinishing })
    }

    @Test
    fun aViewedProductIsKeptByTheServerAndShownOnHomeAndShopAsRecentlyViewed() {
        server = start()
        val main = StandIn.launch().get()
        signIn(main)
        // a product opened from a category's list
        val key = openShopCategory(main, 0, 1)
        val product = server.catalog.products.first { server.catalog.inCategory(it, key) }
        plpShowing(main, 4, listOf(product.name))
        val list = top(main, 4)!!.requireView().findViewById<RecyclerView>(R.id.rl_product_list)
        // the app's own answer to the add, so that it comes in before the screens below ask again
        var answered = false
        val answer = object { @Subscribe fun recently(event: RecentlyEvent) { answered = answered || event.brScreenId == "RV-DISCOVER" } }
        UIBus.register(answer)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_product_list_item_title) }
            .first { it?.text == product.name }.performClick()
        val user = server.state.user("demo@example.com")!!
        assertTrue(StandIn.idleUntil { user.recent.firstOrNull() == product.gid && answered })
        UIBus.unregister(answer)
        // another product viewed meanwhile on another device of the same customer
        val other = server.catalog.products.first { server.catalog.inCategory(it, "men") }
        synchronized(server.state) { user.recent.add(0, other.gid) }
        // the home tab and the shop tab show both in their recently viewed rows, as the server keeps them
        main.findViewById<View>(R.id.rl_home_container).performClick()
        assertTrue(StandIn.idleUntil { texts(top(main, 0)?.view).containsAll(listOf(product.name, other.name)) })
        main.findViewById<View>(R.id.rl_shop_container).performClick()
        main.findViewById<View>(R.id.rl_shop_container).performClick()
        assertTrue(StandIn.idleUntil { top(main, 4) is ShopFragment })
        // the row sits under the categories: scrolled to as a person would
        val categories = top(main, 4)!!.requireView().findViewById<ExpandableListView>(R.id.el_category_list)
        assertTrue(StandIn.idleUntil { categories.setSelection(categories.count - 1); texts(categories).containsAll(listOf(product.name, other.name)) })
    }
}
