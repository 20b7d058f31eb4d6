package com.obsavio.forever21.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.barcode.BarcodeZxingActivity
import com.obsavio.forever21.ui.barcode.EnterBarcodeActivity
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.wait.WaitListActivity
import org.robolectric.shadows.ShadowDialog
import com.obsavio.forever21.ui.barcode.ResultScanActivity
import com.obsavio.forever21.ui.bopis.findstore.FindStoreActivity
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.checkout.adyen.ShipToStoreDetailFragment
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.DetailProductSetFragment
import com.obsavio.forever21.ui.detail.EGiftBasketActivity
import com.obsavio.forever21.ui.detail.VideoPlayerActivity
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.product.ProductFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Product jobs on the stand-in server's catalog. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private lateinit var server: StubServer

    @Before
    fun host() {
        // on a device the VM is Dalvik: Retrofit then hands its answers to the main thread (StandIn does this on main)
        System.setProperty("java.vm.name", "Dalvik")
        // a fresh process: the cart tab's shared fragment of an earlier test's main screen is gone
        CartFragment.instance = null
    }

    @After
    fun stop() = server.stop()

    /** Opens [link] as the host does (a VIEW intent to the launcher) and answers the screen it leads to. */
    private fun openLink(link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, InitActivity::class.java)
        Robolectric.buildActivity(InitActivity::class.java, intent).setup()
        return StandIn.next().get()
    }

    /** The fragment of [type] that the app has added anywhere under [fm]. */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else if (it.isAdded) find(it.childFragmentManager, type) else null
    }

    /** The shown text view under [v] that reads [text]. */
    private fun shown(v: View?, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    /** Creates and resumes the activity of [type] that the app started last, leaving out other intents. */
    private fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        check(StandIn.idleUntil { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { intent = it } != null }) { "no ${type.simpleName} started" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The lines of every cart the server keeps, as product ids. */
    private fun cartProducts() = server.state.carts.values.flatMap { c -> c.lines.map { it.sku.product.id } }

    @Test
    fun productLinkOpensTheDetailWithImagesColoursSizesAndPrice() {
        server = StandIn.start()
        val main = openLink("f21://deeplink/tab/shop?product=2002000011") as FragmentActivity
        var detail: DetailFragment? = null
        val root = { detail?.view }
        assertTrue("detail pushed", StandIn.idleUntil { find(main.supportFragmentManager, DetailFragment::class.java).also { detail = it }?.view != null })
        fun <T : View> view(id: Int) = root()!!.findViewById<T>(id)
        // the server's product 2002000011 (Wide-Leg Trousers): two colours, the five apparel sizes, 22.99 at full
        // price, and the colour's images but the first (the list picture, which the detail skips)
        assertTrue("colours and sizes shown", StandIn.idleUntil {
            view<RecyclerView>(R.id.rv_detail_color_list).adapter?.itemCount == 2 &&
                view<RecyclerView>(R.id.rv_detail_size_list).adapter?.itemCount == 5
        })
        assertEquals(1, view<ViewPager>(R.id.vp_detail_img_pager).adapter?.count)
        val price = view<TextView>(R.id.tv_detail_item_price).text.toString()
        assertTrue(price, price.contains("22.99"))
        // in stock at full price, it can be bought: the add-to-bag bar shows
        assertTrue(view<View>(R.id.ll_pdp_addtocart_parent).isShown)
    }

    @Test
    fun productSetFromTheListShowsItsProductsAndAddsBothToOneBag() {
        server = StandIn.start()
        val set = server.catalog.products.first { it.set.isNotEmpty() }
        val main = openLink("f21://deeplink/tab/shop?category=${set.categories[0]}") as FragmentActivity
        // the list shows the set among the category's products; its picture opens it
        var title: TextView? = null
        assertTrue("set listed", StandIn.idleUntil {
            val list = find(main.supportFragmentManager, ProductFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rl_product_list)
            list?.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            title = list?.let { shown(it, set.name) }
            title != null
        })
        val row = generateSequence(title as View) { it.parent as? View }.first { it.parent is RecyclerView }
        val picture = row.findViewById<ViewPager>(R.id.vp_product_img_pager)
        assertTrue("set picture shown", StandIn.idleUntil { picture.isShown && picture.childCount > 0 })
        picture.getChildAt(0).performClick()
        var page: DetailProductSetFragment? = null
        assertTrue("set page pushed", StandIn.idleUntil {
            page = find(main.supportFragmentManager, DetailProductSetFragment::class.java)
            page?.view?.findViewById<RecyclerView>(R.id.rv_detail_product_set_list)?.adapter?.itemCount == set.set.size
        })
        val root = page!!.requireView()
        val heading = root.findViewById<TextView>(R.id.tv_detail_product_set_title).text.toString()
        assertTrue(heading, heading.startsWith("${set.name} ${set.set.size}"))
        // each product of the set has its own bag button; its only size is already chosen
        val list = root.findViewById<RecyclerView>(R.id.rv_detail_product_set_list)
        assertTrue("rows laid out", StandIn.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // the second product joins the first in one bag, and the bag's badge counts both
        fun badge() = main.findViewById<TextView>(R.id.tv_bottom_cart_count).run { if (isShown) text.toString() else "" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_productset_addtocart).performClick()
        assertTrue("bag holds the set's first product", StandIn.idleUntil { set.set[0] in cartProducts() && badge() == "1" })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_productset_addtocart).performClick()
        assertTrue(StandIn.idleUntil { badge() == "2" })
        assertEquals(listOf(set.set), server.state.carts.values.map { c -> c.lines.map { it.sku.product.id } })
    }

    @Test
    fun giftCardSentAsAGiftGoesToTheBagWithItsRecipient() {
        server = StandIn.start()
        val card = server.catalog.products.first { it.giftCard }
        val main = openLink("f21://deeplink/tab/shop?product=${card.id}") as FragmentActivity
        var root: View? = null
        // the card's amounts stand for sizes; the second one is chosen
        assertTrue("amounts shown", StandIn.idleUntil {
            root = find(main.supportFragmentManager, DetailFragment::class.java)?.view
            root?.findViewById<RecyclerView>(R.id.rv_detail_size_list)?.findViewHolderForAdapterPosition(card.sizes.size - 1) != null
        })
        root!!.findViewById<RecyclerView>(R.id.rv_detail_size_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val gift = root!!.findViewById<ViewGroup>(R.id.ll_giftcard_checkbox_parent).getChildAt(0) as CheckBox
        assertTrue(gift.isShown)
        gift.performClick()
        root!!.findViewById<View>(R.id.btn_detail_cart).performClick()
        // the e-gift form takes the recipient, then adds the card to the Shopify cart
        val form = started(EGiftBasketActivity::class.java)
        form.findViewById<ViewGroup>(R.id.ce_egift_add_email).findViewById<TextView>(R.id.inputField).text = "friend@example.com"
        form.findViewById<View>(R.id.tv_egift_add_to_cart).performClick()
        val sku = server.catalog.sku(card, card.colors[0].id, card.sizes[1])!!
        assertTrue("bag holds the e-gift card", StandIn.idleUntil {
            server.state.carts.values.any { c -> c.lines.any { l -> l.sku.gid == sku.gid && l.attributes.any { it["value"] == "friend@example.com" } } }
        })
    }

    @Test
    fun findStoreLinkSearchesTheServersStores() {
        server = StandIn.start()
        openLink("f21://movetopage?pagename=findstore")
        val finder = started(FindStoreActivity::class.java)
        val input = finder.findViewById<ViewGroup>(R.id.ce_store_search_input)
        input.findViewById<TextView>(R.id.inputField).text = "New York"
        input.findViewById<View>(R.id.searchBtn).performClick()
        val list = finder.findViewById<RecyclerView>(R.id.rv_store_result)
        val store = server.catalog.stores.single { it.city == "New York" }
        assertTrue("store listed", StandIn.idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(store.name, row.findViewById<TextView>(R.id.tv_store_list_name).text.toString())
        val address = row.findViewById<TextView>(R.id.tv_store_list_description)
        assertTrue(address.text.toString().contains(store.address))
        // the address opens the store's page
        address.performClick()
        var info: TextView? = null
        assertTrue("store page", StandIn.idleUntil {
            info = find(finder.supportFragmentManager, ShipToStoreDetailFragment::class.java)?.view?.findViewById(R.id.tv_store_detail_address_info)
            info?.isShown == true
        })
        assertTrue(info!!.text.toString(), info!!.text.toString().contains(store.address))
    }

    @Test
    fun homeMyStoreLineChoosesAStoreThatHomeThenShows() {
        server = StandIn.start()
        val main = StandIn.launch().get() as FragmentActivity
        var line: TextView? = null
        assertTrue(StandIn.idleUntil { line = find(main.supportFragmentManager, HomeLandingFragment::class.java)?.view?.findViewById(R.id.tv_home_mystore); line?.isShown == true })
        assertEquals("My Store: Choose a Store", line!!.text.toString())
        line!!.performClick()
        // the store finder: a city's stores, one chosen and applied
        val finder = started(FindStoreActivity::class.java)
        val input = finder.findViewById<ViewGroup>(R.id.ce_store_search_input)
        input.findViewById<TextView>(R.id.inputField).text = "New York"
        input.findViewById<View>(R.id.searchBtn).performClick()
        val list = finder.findViewById<RecyclerView>(R.id.rv_store_result)
        assertTrue("store listed", StandIn.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_store_radio).performClick()
        finder.findViewById<View>(R.id.tv_store_apply).performClick()
        assertTrue(finder.isFinishing)
        val store = server.catalog.stores.single { it.city == "New York" }
        assertTrue(StandIn.idleUntil { line!!.text.toString() == "My Store: ${store.name}" })
    }

    @Test
    fun scannedTagOpensItsProductAndAddsItToTheBag() {
        server = StandIn.start()
        val main = StandIn.launch().get() as MainActivity
        // home's search bar: its scan icon asks for the camera; the person allows it and the main screen opens the ZXing scanner
        assertTrue(StandIn.idleUntil { find(main.supportFragmentManager, HomeLandingFragment::class.java)?.view != null })
        find(main.supportFragmentManager, HomeLandingFragment::class.java)!!.requireView().findViewById<View>(R.id.iv_search_bar_icon).performClick()
        assertTrue(Manifest.permission.CAMERA in shadowOf(main).lastRequestedPermission.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(Type.Permission.CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val scanner = started(BarcodeZxingActivity::class.java)
        // the decoder hands the tag's code to the callback the scanner registered
        val product = server.catalog.product("2002000001")!!
        val sku = server.catalog.sku(product, "02", "M")!!
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(scanner.scannerView.barcodeView) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(sku.barcode, null, null, BarcodeFormat.CODE_128), null))
        val result = started(ResultScanActivity::class.java)
        // the result shows the product in the scanned colour and size
        assertTrue("product shown", StandIn.idleUntil { shown(result.window.decorView, product.name) != null })
        assertEquals(sku.color.name, result.findViewById<TextView>(R.id.tv_save_variant_title).text.toString())
        assertEquals(sku.size, result.findViewById<TextView>(R.id.tv_save_size_title).text.toString())
        assertTrue("no failure shown", !result.findViewById<View>(R.id.tv_scan_fail_title).isShown)
        assertTrue("not sold out", !result.findViewById<View>(R.id.tv_save_sold_out).isShown)
        val add = result.findViewById<View>(R.id.tv_add_to_cart)
        assertTrue("bag button enabled", add.isEnabled)
        add.performClick()
        assertTrue("bag holds the scanned size", StandIn.idleUntil {
            server.state.carts.values.any { c -> c.lines.any { it.sku.gid == sku.gid } }
        })
        // typed on the scanner's "enter manually" screen, the same tag finds the same product
        scanner.findViewById<View>(R.id.tv_enter_manually).performClick()
        started(EnterBarcodeActivity::class.java).findViewById<CustomEdit>(R.id.cet_enter_digits_title).inputField.setText(sku.barcode)
        val typed = started(ResultScanActivity::class.java)
        assertTrue("typed tag's product shown", StandIn.idleUntil { shown(typed.window.decorView, product.name) != null })
    }

    @Test
    fun waitListForASoldOutSizeKeepsTheEntryAndSaysSo() {
        server = StandIn.start()
        // the product page of a product with a sold-out size (Sage, XS)
        val main = openLink("f21://deeplink/tab/shop?product=2002000001") as FragmentActivity
        var detail: DetailFragment? = null
        assertTrue(StandIn.idleUntil { find(main.supportFragmentManager, DetailFragment::class.java).also { detail = it }?.viewModel?.productData?.value != null })
        val product = detail!!.viewModel.productData.value!!
        val colour = product.variants!!.indexOfFirst { it.colorId == "03" }
        val size = product.variants!![colour].sizes!!.indexOfFirst { it.sizeId == "XS" }
        // the host starts the wait list as the app's code does: the product, its colour and size, the size's variant
        val intent = Intent(RuntimeEnvironment.getApplication(), WaitListActivity::class.java).putExtra("EXTRA_PRODUCT_DATA", product)
            .putExtra("EXTRA_PRODUCT_COLOR_POSITION", colour).putExtra("EXTRA_PRODUCT_SIZE_POSITION", size)
            .putExtra("EXTRA_VARIANTS_ID", product.variants!![colour].sizes!![size].variantId)
        val wait = Robolectric.buildActivity(WaitListActivity::class.java, intent).setup().get()
        wait.findViewById<CustomEdit>(R.id.cet_wait_email).inputField.setText("wait@example.com")
        shown(wait.window.decorView, getGlobalString(Common.submit))!!.performClick()
        // the screen says the customer will be told, and the server keeps who is told of what
        assertTrue("message shown", StandIn.idleUntil { shown(ShadowDialog.getLatestDialog()?.window?.decorView, getGlobalString(Product.waitListAlert)) != null })
        val entry = server.state.waitList.single()
        assertEquals(listOf("2002000001", "Sage", "XS", "wait@example.com"), listOf(entry.product.id, entry.color?.name, entry.size, entry.email))
    }

    @Test
    fun productVideoOpensThePlayerOnTheServersVideo() {
        server = StandIn.start()
        val product = server.catalog.products.first { it.video }
        val main = openLink("f21://deeplink/tab/shop?product=${product.id}") as FragmentActivity
        var button: View? = null
        assertTrue("video button shown", StandIn.idleUntil {
            button = find(main.supportFragmentManager, DetailFragment::class.java)?.view?.findViewById<View>(R.id.btn_detail_video)
            button?.isShown == true
        })
        button!!.performClick()
        val player = started(VideoPlayerActivity::class.java)
        val video = player.findViewById<VideoView>(R.id.videoView)
        assertEquals(server.catalog.video(product, product.colors[0]), shadowOf(video).videoURIString)
    }
}
