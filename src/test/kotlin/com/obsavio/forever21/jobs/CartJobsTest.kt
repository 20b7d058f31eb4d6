package com.obsavio.forever21.jobs

import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obsavio.forever21.R
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.CheckOutInfoResponse
import com.obsavio.forever21.model.core.product.Variants
import com.obsavio.forever21.StandIn
import android.content.Intent
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21PlaceOrderForCCRequest
import com.obsavio.forever21.ui.checkout.adyen.PlaceOrderActivity
import com.obsavio.forever21.ui.checkout.adyen.PlaceOrderViewModel
import org.robolectric.Robolectric
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.cart.CartViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.ui.common.PickerDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.common.F21WebViewActivity
import org.robolectric.Shadows.shadowOf
import com.obsavio.forever21.ui.checkout.PromotionFragment
import com.obsavio.forever21.ui.sign.InputEmailFragment
import com.obsavio.forever21.ui.sign.InputPasswordFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Cart
import stubs.server.StubServer
import com.obsavio.forever21.ui.common.BottomNavi
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.lifecycleevents.CartInfo
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.lifecycleevents.OrderDetails
import com.shopify.checkoutsheetkit.lifecycleevents.Price

/** Cart and checkout, on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() {
        if (::server.isInitialized) server.stop()
    }

    /** The main screen, and the screen on top of it that a person sees. */
    private fun main(): MainActivity = StandIn.launch().get() as MainActivity

    private fun MainActivity.top(): BaseFragment =
        visible(supportFragmentManager.fragments).last()

    private fun visible(list: List<Fragment>): List<BaseFragment> = list.filter { it.isResumed }.flatMap {
        (if (it is BaseFragment) listOf(it) else emptyList()) + visible(it.childFragmentManager.fragments)
    }

    /** Opens the product page of [productId] from the screen on top and adds its first size in stock. */
    private fun addToBag(main: MainActivity, productId: String): DetailFragment {
        val detail = DetailFragment.newInstance().apply { arguments = bundleOf("EXTRA_PRODUCT_ID" to productId) }
        main.top().pushFragment(detail)
        assertTrue(StandIn.idleUntil { detail.isResumed && detail.viewModel.selectedVariants.value != null })
        detail.viewModel.selectedSizes.value = detail.viewModel.selectedVariants.value!!.sizes!!.first { it.available }
        detail.requireView().findViewById<View>(R.id.btn_detail_cart).performClick()
        return detail
    }

    @Test
    fun addToBagFromTheProductPageCreatesTheShopifyCart() {
        server = StandIn.start()
        addToBag(main(), "2002000001")
        // the app keeps the cart id that the Storefront API gave it, and that cart holds the line
        assertTrue(StandIn.idleUntil { StandIn.prefs().getString("SHARED_CART_ID", null) != null })
        val cart = server.state.carts.getValue(StandIn.prefs().getString("SHARED_CART_ID", null)!!)
        assertEquals("2002000001", cart.lines.single().sku.product.id)
    }

    /** A guest adds a product to the bag; answers the server's cart that the app keeps. */
    private fun bagged(main: MainActivity): Cart {
        addToBag(main, "2002000001")
        assertTrue(StandIn.idleUntil { StandIn.prefs().getString("SHARED_CART_ID", null) != null })
        return server.state.carts.getValue(StandIn.prefs().getString("SHARED_CART_ID", null)!!)
    }

    /** Opens the cart tab and waits until its list shows [lines] lines. */
    private fun cartTab(main: MainActivity, lines: Int): CartFragment {
        main.findViewById<View>(R.id.rl_cart_container).performClick()
        assertTrue(StandIn.idleUntil { CartFragment.instance?.isResumed == true })
        val cart = CartFragment.instance!!
        assertTrue(StandIn.idleUntil { cart.requireView().findViewById<RecyclerView>(R.id.rvCart).adapter?.itemCount == lines })
        return cart
    }

    /** The demo customer signs in on the sign-in screen that the app opened last. */
    private fun signIn() {
        val screen = StandIn.next().get() as FragmentActivity
        assertTrue(screen is SignInMainActivity)
        fun <T : Fragment> step(cls: Class<T>): T {
            assertTrue(StandIn.idleUntil { screen.supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } })
            return cls.cast(screen.supportFragmentManager.fragments.last { cls.isInstance(it) })
        }
        val email = step(InputEmailFragment::class.java).requireView()
        email.findViewById<CustomEdit>(R.id.cetEmail).inputField.setText("demo@example.com")
        email.findViewById<View>(R.id.btn_email_check).performClick()
        step(InputPasswordFragment::class.java).requireView().findViewById<CustomEdit>(R.id.cetPW).inputField
            .apply { setText("Demo1234!") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(StandIn.idleUntil { screen.isFinishing })
    }

    /**
     * The demo customer signs in from the cart's save tab (which asks a guest to), then adds a product
     * from home; answers the cart screen showing it and the customer's cart on the server.
     */
    private fun signedInBag(main: MainActivity): Pair<CartFragment, Cart> {
        val screen = cartTab(main, 0)
        screen.requireView().findViewById<View>(R.id.tv_save_tab).performClick()
        screen.requireView().findViewById<View>(R.id.tv_save_signin).performClick()
        signIn()
        val demo = server.state.user("demo@example.com")!!
        main.findViewById<View>(R.id.rl_home_container).performClick()
        addToBag(main, "2002000001")
        assertTrue(StandIn.idleUntil { demo.cartId?.let { server.state.carts[it] }?.lines?.size == 1 })
        main.findViewById<View>(R.id.rl_cart_container).performClick()
        screen.requireView().findViewById<View>(R.id.tv_cart_tab).performClick()
        assertTrue(StandIn.idleUntil { screen.requireView().findViewById<RecyclerView>(R.id.rvCart).adapter?.itemCount == 1 })
        return screen to server.state.carts.getValue(demo.cartId!!)
    }

    /**
     * Waits until [ready] holds and the cart has had no request on the way for half a second: the cart
     * drops a tap while one of its requests is out, and one answer often starts the next (a person
     * waits for the screen to settle).
     */
    private fun CartFragment.settled(ready: () -> Boolean = { true }) {
        val vm = ViewModelProvider(this)[CartViewModel::class.java]
        var quiet = 0
        assertTrue(StandIn.idleUntil { quiet = if (!vm.isLoading && ready()) quiet + 1 else 0; quiet >= 5 })
    }

    /** A view of the cart screen's row at [position], once the cart has settled. */
    private fun CartFragment.row(position: Int, id: Int, listId: Int = R.id.rvCart): View {
        val list = requireView().findViewById<RecyclerView>(listId)
        settled { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun theCartShowsTheLineAndChangesItsQuantityThenRemovesIt() {
        server = StandIn.start()
        val main = main()
        val cart = bagged(main)
        val screen = cartTab(main, 1)
        val spend = screen.requireView().findViewById<TextView>(R.id.tv_free_shipping_text)
        assertTrue(StandIn.idleUntil { spend.isShown && spend.text.toString() == "Spend only $40.01 more to get Free Shipping." })

        // quantity: the row's picker, 6 chosen, which passes free shipping ($50)
        screen.row(0, R.id.view_quantity_click).performClick()
        val picker = ShadowDialog.getLatestDialog() as PickerDialog
        picker.picker.value = 6
        picker.findViewById<View>(R.id.tv_dialog_positive).performClick()
        assertTrue(StandIn.idleUntil { cart.lines.single().quantity == 6 })
        assertTrue(StandIn.idleUntil { !spend.isShown && screen.requireView().findViewById<View>(R.id.ll_free_shipping_pass_container).isShown })

        // remove: the row's button empties the server's cart and the screen
        screen.row(0, R.id.btn_remove).performClick()
        assertTrue(StandIn.idleUntil { cart.lines.isEmpty() })
        assertTrue(StandIn.idleUntil { screen.requireView().findViewById<View>(R.id.ll_cart_empty_container).visibility == View.VISIBLE })
    }

    @Test
    fun aLineSavedForLaterLeavesTheCartAndMovesBackToTheBag() {
        server = StandIn.start()
        val main = main()
        val (screen, cart) = signedInBag(main)
        val demo = server.state.user("demo@example.com")!!
        val variant = cart.lines.single().sku.gid

        // save for later: the line leaves the cart for the customer's saved list
        screen.row(0, R.id.btn_save_for_later).performClick()
        assertTrue(StandIn.idleUntil { cart.lines.isEmpty() && demo.saved.map { it.first } == listOf(variant) })
        // (and a tab switch too)
        screen.settled { screen.requireView().findViewById<RecyclerView>(R.id.rvCart).adapter?.itemCount == 0 }

        // the save tab lists it; move to bag puts it back in the cart and off the list
        screen.requireView().findViewById<View>(R.id.tv_save_tab).performClick()
        assertTrue(StandIn.idleUntil { screen.requireView().findViewById<RecyclerView>(R.id.rvSaveForLater).adapter?.itemCount == 1 })
        screen.row(0, R.id.btn_move_to_bag, R.id.rvSaveForLater).performClick()
        assertTrue(StandIn.idleUntil { demo.saved.isEmpty() && cart.lines.map { it.sku.gid } == listOf(variant) })
    }

    @Test
    fun aPromoCodeAppliedFromTheCartDiscountsItAndItsRemoveLinkTakesItOff() {
        server = StandIn.start()
        val main = main()
        val cart = bagged(main)
        val screen = cartTab(main, 1)
        val promotions = screen.requireView().findViewById<RecyclerView>(R.id.rv_promotion_list)

        // the summary's code row opens the promo code screen; its code is applied to the server's cart
        screen.requireView().findViewById<View>(R.id.rl_cart_summary_code_btn).performClick()
        assertTrue(StandIn.idleUntil { main.top() is PromotionFragment })
        val entry = main.top().requireView()
        entry.findViewById<CustomEdit>(R.id.ce_promotion_card_number).inputField.setText("welcome10")
        entry.findViewById<View>(R.id.tv_promotion_apply_btn).performClick()
        assertTrue(StandIn.idleUntil { main.top() === screen && promotions.adapter?.itemCount == 1 })
        assertEquals(listOf("WELCOME10"), cart.promoCodes)
        assertEquals("-$1.00", screen.requireView().findViewById<android.widget.TextView>(R.id.tv_cart_summary_discount).text.toString())

        // the code's remove link takes it off the cart
        StandIn.idleUntil(2) { promotions.findViewHolderForAdapterPosition(0) != null }
        promotions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_cart_summary_promotion_remove).performClick()
        assertTrue(StandIn.idleUntil { cart.promoCodes.isEmpty() && promotions.adapter?.itemCount == 0 })
    }

    @Test
    fun aGuestChecksOutOnTheCartsCheckoutAndACompletedOneStartsANewCart() {
        server = StandIn.start()
        val main = main()
        val cart = bagged(main)
        val screen = cartTab(main, 1)
        val checkout = screen.requireView().findViewById<View>(R.id.tv_checkout_btn)

        // the sheet opens on the cart's checkout, blank shipping for a guest; closed unpaid, the cart stays
        checkout.performClick()
        assertTrue(StandIn.idleUntil { ShopifyCheckoutSheetKit.lastPresentedUrl?.startsWith(server.base + "checkout/" + cart.token + "?") == true })
        StandIn.idleUntil(1) { false }
        assertEquals(cart.id, StandIn.prefs().getString("SHARED_CART_ID", null))

        // a completed checkout: the app starts a new cart, keeps its id and goes home
        ShopifyCheckoutSheetKit.completeNextCheckout(CheckoutCompletedEvent(OrderDetails("order-1", CartInfo(emptyList(), Price()))))
        checkout.performClick()
        assertTrue(StandIn.idleUntil { StandIn.prefs().getString("SHARED_CART_ID", null).let { it != null && it != cart.id && server.state.carts[it]?.lines?.isEmpty() == true } })
        assertTrue(StandIn.idleUntil { BottomNavi.checkSelectedTab(0) })
    }

    @Test
    fun aGuestGivesAnEmailAtTheCheckoutGateAndGoesOnToTheCheckout() {
        server = StandIn.start()
        val main = main()
        val cart = bagged(main)
        val screen = cartTab(main, 1)
        // the cart's guest gate: nothing in the app opens it now (a guest's checkout button goes straight
        // to the sheet), so the test raises it as the cart's own observer expects
        ViewModelProvider(screen)[CartViewModel::class.java].showGuestDialog.value = true
        val gate = StandIn.next().get() as FragmentActivity
        assertTrue(gate.intent.getBooleanExtra("EXTRA_IS_GUEST_CHECKOUT", false))
        assertTrue(StandIn.idleUntil { gate.supportFragmentManager.fragments.any { it is InputEmailFragment && it.view != null } })
        val email = gate.supportFragmentManager.fragments.last { it is InputEmailFragment }.requireView()
        email.findViewById<CustomEdit>(R.id.cetEmail).inputField.setText("new.guest@example.com")
        email.findViewById<View>(R.id.btn_email_check).performClick()

        // an email with no account: the gate closes, the server logs the guest in, the checkout opens
        assertTrue(StandIn.idleUntil { gate.isFinishing })
        assertTrue(StandIn.idleUntil { "new.guest@example.com" in server.state.guests.values })
        assertTrue(StandIn.idleUntil { ShopifyCheckoutSheetKit.lastPresentedUrl?.startsWith(server.base + "checkout/" + cart.token) == true })
    }

    @Test
    fun aDonationChosenInTheCartJoinsItAndIdMeOpensItsVerification() {
        server = StandIn.start()
        val main = main()
        val (screen, cart) = signedInBag(main)

        // donation: its amount picked ($3), then added to the customer's cart and shown there
        val donations = screen.requireView().findViewById<RecyclerView>(R.id.rv_donations)
        assertTrue(StandIn.idleUntil { (donations.adapter?.itemCount ?: 0) > 0 && donations.findViewHolderForAdapterPosition(0) != null })
        val row = donations.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.rl_cart_donation_price_btn).performClick()
        val picker = ShadowDialog.getLatestDialog() as PickerDialog
        assertEquals(listOf("$1.00", "$3.00", "$5.00"), picker.displayedList.toList())
        picker.picker.value = 2
        picker.findViewById<View>(R.id.tv_dialog_positive).performClick()
        row.findViewById<View>(R.id.tv_cart_donation_add).performClick()
        assertTrue(StandIn.idleUntil { cart.lines.any { it.sku.product.donation && it.sku.price == 3.0 } })
        assertTrue(StandIn.idleUntil { screen.requireView().findViewById<RecyclerView>(R.id.rvCart).adapter?.itemCount == 2 })

        // ID.me: the summary's button opens the verification page in the app's web screen
        screen.requireView().findViewById<View>(R.id.ll_idme_btn_parent).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(F21WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("?pageType=cart"))
    }

    @Test
    fun aSignedInCustomerChecksOutAsThemselves() {
        server = StandIn.start()
        val main = main()
        val (screen, cart) = signedInBag(main)
        // the customer's saved address is in Canada (the Storefront answers its country by name)
        val saved = server.state.user("demo@example.com")!!.addresses.single()
        saved.fields = saved.fields + mapOf("country" to "CA", "province" to "ON")
        // the app user is set, the cart takes the customer as its buyer and the sheet opens on its checkout
        screen.requireView().findViewById<View>(R.id.tv_checkout_btn).performClick()
        assertTrue(StandIn.idleUntil { ShopifyCheckoutSheetKit.lastPresentedUrl == server.base + "checkout/" + cart.token })
        assertEquals(server.state.user("demo@example.com"), cart.customer)
        // and the cart's delivery address keeps the country, not United States
        assertEquals(listOf("CA"), cart.addresses.map { ((it["address"] as Map<*, *>)["deliveryAddress"] as Map<*, *>)["country"] })
    }

    @Test
    fun aCartLineComesBackWholeFromAParcel() {
        val line = com.obsavio.forever21.model.core.cart.LineItems().apply {
            productId = "2002000001"; quantity = 2; placedPrice = 19.99f
            variants = arrayListOf(Variants("01", "Black", null, null, null, null, null, null, null, null, false, false))
        }
        val parcel = Parcel.obtain().apply { line.writeToParcel(this, 0); setDataPosition(0) }
        val back = com.obsavio.forever21.model.core.cart.LineItems.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("2002000001", 2, 19.99f, line.variants), listOf(back.productId, back.quantity, back.placedPrice, back.variants))
    }

    @Test
    fun onlyABagOfGiftCardsChecksOutAsEGiftOnly() {
        fun info(item: LineItems) = CheckOutInfoResponse().apply { lineItems = arrayListOf(item) }
        val pickup = LineItems().apply { bopisStoreId = "12" }
        val gift = LineItems().apply { isGiftCard = true }
        assertEquals(listOf(false, true), listOf(info(pickup).isOnlyEGiftCard(), info(gift).isOnlyEGiftCard()))
    }

    /** The card order screen: a place-order call the server refuses is reported as a failed order. */
    @Test
    fun aRefusedCardOrderIsReportedAsFailed() {
        server = StandIn.start()
        val main = main()
        val intent = Intent(main, PlaceOrderActivity::class.java).putExtra("EXTRA_PLACE_ORDER_TYPE", "CC")
            .putExtra("EXTRA_PLACE_ORDER", F21PlaceOrderForCCRequest())
        val screen = Robolectric.buildActivity(PlaceOrderActivity::class.java, intent).setup()
        val vm = ViewModelProvider(screen.get())[PlaceOrderViewModel::class.java]
        // closed afterwards: while it is open, the launcher starts no screen
        try {
            assertTrue(StandIn.idleUntil { vm.errorMsg.value?.second == getGlobalString(StringKey.checkout.unknownError) })
            assertEquals(null, vm.orderNumber.value)
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
