package com.obsavio.forever21.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obsavio.forever21.ui.account.TrackOrderFragment
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.home.OrderTrackActivity
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.setting.SettingFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.account.AccountFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.order.MyOrderFragment
import com.obsavio.forever21.ui.order.OrderDetailFragment
import com.obsavio.forever21.ui.sign.InputEmailFragment
import com.obsavio.forever21.ui.sign.InputPasswordFragment
import com.obsavio.forever21.ui.wish.WishFragment
import com.obsavio.forever21.utils.isSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** Wishlist, orders and info pages, each reached as a person would. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private lateinit var server: StubServer

    /** The main screen of the test: its fragments stay on the app's event bus until it is destroyed. */
    private var host: ActivityController<Activity>? = null

    @After
    fun stop() {
        host?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun launch(): MainActivity = StandIn.launch().also { host = it }.get() as MainActivity

    // ------------------------------------------------------------------ helpers

    /** The resumed fragment of [T] that was added last, depth first through child managers. */
    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        var f: Fragment? = null
        check(StandIn.idleUntil { f = walk(activity.supportFragmentManager.fragments, T::class.java); f != null }) { "${T::class.simpleName} did not open" }
        return f as T
    }

    private fun walk(fs: List<Fragment>, cls: Class<*>): Fragment? = fs.reversed().firstNotNullOfOrNull {
        if (cls.isInstance(it) && it.isResumed && it.view != null) it else walk(it.childFragmentManager.fragments, cls)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of [list] laid out as on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Starts the app, opens the account tab and signs in with the demo account there. */
    private fun signedInAccount(): Pair<MainActivity, AccountFragment> {
        server = StandIn.start()
        val main = launch()
        BottomNavi.viewModel.setSelectedTabIndex(3)
        val account = await<AccountFragment>(main)
        account.requireView().findViewById<View>(R.id.tv_sign_in).performClick()
        val signIn = StandIn.next().get() as FragmentActivity
        val email = await<InputEmailFragment>(signIn)
        email.requireView().findViewById<CustomEdit>(R.id.cetEmail).inputField.setText("demo@example.com")
        email.requireView().findViewById<View>(R.id.btn_email_check).performClick()
        val pw = await<InputPasswordFragment>(signIn).requireView().findViewById<CustomEdit>(R.id.cetPW).inputField
        pw.setText("Demo1234!")
        pw.onEditorAction(EditorInfo.IME_ACTION_DONE)
        check(StandIn.idleUntil { signIn.isFinishing && isSignIn() }) { "sign-in did not finish" }
        return main to account
    }

    /** Taps the account menu row titled by the app's string [key]. */
    private fun tapMenu(account: AccountFragment, key: Pair<String, String>) {
        val title = getGlobalString(key)
        lateinit var row: View
        check(StandIn.idleUntil {
            rows(account.requireView().findViewById(R.id.rv_account_list)).firstOrNull { title in texts(it) }?.also { row = it } != null
        }) { "no account row $title" }
        row.performClick()
    }

    // ------------------------------------------------------------------ jobs

    /** The heart on a product page wishes it and a second tap unwishes it; the wishlist lists it; remove empties the list. */
    @Test
    fun wishlistAddFromProductListAndRemove() {
        val (main, account) = signedInAccount()
        val demo = server.state.user("demo@example.com")!!
        val detail = DetailFragment.newInstance().apply { arguments = bundleOf("EXTRA_PRODUCT_ID" to "2002000001") }
        account.pushFragment(detail)
        assertTrue(StandIn.idleUntil { detail.isResumed && detail.viewModel.productData.value != null })
        detail.requireView().findViewById<View>(R.id.iv_detail_wish).performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isNotEmpty() })
        val wished = server.state.catalog.sku(demo.wishlist.single())!!
        assertEquals("2002000001", wished.product.id)
        assertTrue(StandIn.idleUntil { detail.viewModel.wishMark.value == true })
        // the page takes a tap a second after the last one: a second tap takes it off and empties the heart, a third puts it back
        val heart = detail.requireView().findViewById<View>(R.id.iv_detail_wish)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        heart.performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isEmpty() && detail.viewModel.wishMark.value == false })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        heart.performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isNotEmpty() && detail.viewModel.wishMark.value == true })

        detail.popFragment()
        tapMenu(account, StringKey.common.wishList)
        val wish = await<WishFragment>(main)
        val list = wish.requireView().findViewById<RecyclerView>(R.id.rvWishList)
        assertTrue(StandIn.idleUntil { rows(list).size == 1 })
        assertTrue(texts(rows(list)[0]).contains(wished.product.name))

        rows(list)[0].findViewById<View>(R.id.btn_remove).performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isEmpty() && rows(list).isEmpty() })
    }

    /** The demo account's order history lists its order; its detail shows the order's lines. */
    @Test
    fun orderHistoryAndDetail() {
        val (main, account) = signedInAccount()
        val order = server.state.orders.single { it.email == "demo@example.com" }
        tapMenu(account, StringKey.common.myOrders)
        val orders = await<MyOrderFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_my_order_list)
        assertTrue(StandIn.idleUntil { rows(orders).size == 1 })
        assertTrue(texts(rows(orders)[0]).any { order.number.toString() in it })

        rows(orders)[0].findViewById<View>(R.id.tv_order_view_btn).performClick()
        val detail = await<OrderDetailFragment>(main)
        val number = detail.requireView().findViewById<TextView>(R.id.tv_order_detail_number)
        assertTrue(StandIn.idleUntil { order.number.toString() in number.text })
        val lines = rows(detail.requireView().findViewById(R.id.rv_order_detail_list)).map { texts(it).joinToString("|") }
        assertEquals(order.lines.size, lines.size)
        order.lines.forEach { (sku, _) -> assertTrue(lines.any { sku.product.name in it }) }
    }

    /** A guest tracks an order by number and email from the account tab; a link and a push open the order's tracking screen. */
    @Test
    fun trackAnOrderAsAGuestFromALinkAndAPush() {
        server = StandIn.start()
        val order = server.state.orders.single { it.email == "demo@example.com" }
        val main = launch()
        val screen = host!!
        BottomNavi.viewModel.setSelectedTabIndex(3)
        tapMenu(await<AccountFragment>(main), StringKey.common.trackOrder)
        val track = await<TrackOrderFragment>(main).requireView()
        track.findViewById<CustomEdit>(R.id.ce_track_order_number).inputField.setText(order.number.toString())
        track.findViewById<CustomEdit>(R.id.ce_track_order_email).inputField.setText("demo@example.com")
        track.findViewById<View>(R.id.tv_track_order_submit).performClick()
        val detail = await<OrderDetailFragment>(main).requireView()
        assertTrue(StandIn.idleUntil { order.number.toString() in detail.findViewById<TextView>(R.id.tv_order_detail_number).text })
        assertEquals(order.lines.size, rows(detail.findViewById(R.id.rv_order_detail_list)).size)

        // the link of an order e-mail: the launcher hands it to the running main screen (singleTask), whose home opens the order
        val app = RuntimeEnvironment.getApplication()
        drain()
        val link = "f21://deeplink/movetopage?pagename=orderdetail&orderNumber=${order.number}&email=demo@example.com"
        Robolectric.buildActivity(InitActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, InitActivity::class.java)).setup()
        var started: Intent? = null
        assertTrue(StandIn.idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        screen.newIntent(started)
        val tracking = StandIn.next().get() as OrderTrackActivity
        val shown = await<OrderDetailFragment>(tracking).requireView()
        assertTrue(StandIn.idleUntil { order.number.toString() in shown.findViewById<TextView>(R.id.tv_order_detail_number).text })
        tracking.finish()

        // an order push names the order alone: the same tracking screen opens it
        drain()
        Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java).putExtra("orderNumber", order.number.toString())).setup()
        assertTrue(StandIn.idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        screen.newIntent(started)
        val pushed = await<OrderDetailFragment>(StandIn.next().get() as OrderTrackActivity).requireView()
        assertTrue(StandIn.idleUntil { order.number.toString() in pushed.findViewById<TextView>(R.id.tv_order_detail_number).text })
    }

    /** Forgets the activities started so far (the permission requests of a screen). */
    private fun drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /** The web screen that [tap] opens: the text the stand-in serves at the address its web view loads. */
    private fun page(tap: () -> Unit): String {
        tap()
        val web = StandIn.next().get() as F21WebViewActivity
        val url = shadowOf(web.binding.wvContent).lastLoadedUrl
        web.finish()
        // the app asks for the legal pages over https (Utils.getPrivacyPolicyInternalURL); the stand-in serves http
        return URL(url.replaceFirst("https://", "http://")).readText()
    }

    /** The account tab's, the settings' and the product page's info entries open their pages. */
    @Test
    fun infoPagesOpenWithTheirContent() {
        server = StandIn.start()
        val main = launch()
        BottomNavi.viewModel.setSelectedTabIndex(3)
        val account = await<AccountFragment>(main)
        val root = account.requireView()
        assertTrue(page { root.findViewById<View>(R.id.tv_contact_us).performClick() }.contains("<h1>Contact us</h1>"))
        assertTrue(page { tapMenu(account, StringKey.account.faq) }.contains("<h1>FAQ</h1>"))
        assertTrue(page { tapMenu(account, StringKey.account.shippingInfo) }.contains("<h1>Shipping info</h1>"))
        assertTrue(page { tapMenu(account, StringKey.account.returnPolicy) }.contains("<h1>Return policy</h1>"))

        root.findViewById<View>(R.id.topNavi).findViewById<View>(R.id.iv_right_btn).performClick()
        val settings = await<SettingFragment>(main).requireView()
        assertTrue(page { settings.findViewById<View>(R.id.ll_terms_conditions).performClick() }.contains("<h1>Terms and conditions</h1>"))
        assertTrue(page { settings.findViewById<View>(R.id.ll_privacy_policy).performClick() }.contains("<h1>Privacy policy</h1>"))

        val detail = DetailFragment.newInstance().apply { arguments = bundleOf("EXTRA_PRODUCT_ID" to "2002000001") }
        account.pushFragment(detail)
        assertTrue(StandIn.idleUntil { detail.isResumed && detail.viewModel.productData.value != null })
        val panel = detail.requireView().findViewById<SlidingUpPanelLayout>(R.id.layout_slidingPanel)
        // a swipe up opens the panel: its slide runs frame by frame (the host draws, calling computeScroll)
        panel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        assertTrue(StandIn.idleUntil { panel.computeScroll(); panel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED })
        drain()
        val klarna = page { detail.requireView().findViewById<View>(R.id.ll_detail_klarna_parent).performClick() }
        assertTrue(klarna.contains("<h1>Klarna</h1>"))
    }
}
