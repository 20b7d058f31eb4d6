package com.obsavio.forever21.jobs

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
import stubs.server.StubServer

/** Section E, wishlist, orders and info pages (J39-J43), each reached as a person would. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() = server.stop()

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
        val main = StandIn.launch().get() as MainActivity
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

    /** J39: the heart on a product page wishes it; the wishlist lists it; remove empties the list. */
    @Test
    fun j39WishlistAddFromProductListAndRemove() {
        val (main, account) = signedInAccount()
        val demo = server.state.user("demo@example.com")!!
        val detail = DetailFragment.newInstance().apply { arguments = bundleOf("EXTRA_PRODUCT_ID" to "2000001") }
        account.pushFragment(detail)
        assertTrue(StandIn.idleUntil { detail.isResumed && detail.viewModel.productData.value != null })
        detail.requireView().findViewById<View>(R.id.iv_detail_wish).performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isNotEmpty() })
        val wished = server.state.catalog.sku(demo.wishlist.single())!!
        assertEquals("2000001", wished.product.id)
        assertTrue(StandIn.idleUntil { detail.viewModel.wishMark.value == true })

        detail.popFragment()
        tapMenu(account, StringKey.common.wishList)
        val wish = await<WishFragment>(main)
        val list = wish.requireView().findViewById<RecyclerView>(R.id.rvWishList)
        assertTrue(StandIn.idleUntil { rows(list).size == 1 })
        assertTrue(texts(rows(list)[0]).contains(wished.product.name))

        rows(list)[0].findViewById<View>(R.id.btn_remove).performClick()
        assertTrue(StandIn.idleUntil { demo.wishlist.isEmpty() && rows(list).isEmpty() })
    }

    /** J40: the demo account's order history lists its order; its detail shows the order's lines. */
    @Test
    fun j40OrderHistoryAndDetail() {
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

}
