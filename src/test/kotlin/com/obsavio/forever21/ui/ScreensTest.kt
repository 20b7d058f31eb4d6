/*
 * Opens screens directly with Robolectric, after first running the launcher against a server from
 * StandIn.start, then drives them through clicks, text spans, touch events and view-model values.
 * open() starts the server, sets up InitActivity, takes the activity it started from StandIn.next,
 * and then builds the screen under test. Every controller built here goes into opened, so stop()
 * can close them before the server stops. top() lets the main looper run briefly and takes the
 * last visible fragment as the screen's current page.
 */
package com.obsavio.forever21.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.detail.MelrifenOutfitFragment
import com.obsavio.forever21.ui.product.ProductFragment
import com.obsavio.forever21.ui.product.ProductListAdapter
import com.obsavio.forever21.ui.product.ProductViewModel
import androidx.viewpager.widget.ViewPager
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.common.ZoomFrameLayout
import com.obsavio.forever21.ui.common.webfragment.F21WebViewFragment
import com.obsavio.forever21.ui.country.CountryActivity
import com.obsavio.forever21.ui.country.CountryFragment
import com.obsavio.forever21.ui.country.CountryMainFragment
import com.obsavio.forever21.ui.country.CurrencyFragment
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.FullScreenImgActivity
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
import stubs.server.StubServer

/** The screens that nothing in the app starts, opened as the app's own code would open them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Set by open() or directly by a test; stop() reads it, so a test that never starts the server
     * fails in teardown on the uninitialized lateinit.
     */
    private lateinit var server: StubServer
    /**
     * Holds the launcher, the activity it started and every screen a test builds, so all of them
     * are closed after each test and none carries into the next.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /**
     * Activities are closed before the server stops, so no screen is still live with the server
     * already gone.
     */
    @After
    fun stop() {
        StandIn.close(opened)
        server.stop()
    }

    /** The app started from its launcher (strings and settings loaded), then [cls] opened by [intent]. */
    private fun <A : Activity> open(cls: Class<A>, intent: (Intent) -> Unit = {}): A {
        server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // Going through InitActivity first gives the later screen the strings and settings the
        // launcher loads, as the doc comment above says.
        opened += Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java)).setup()
        // StandIn.next() answers the controller of the activity the launcher started; it is kept
        // only so that stop() closes it.
        opened += StandIn.next()
        // The caller's block edits the intent before setup, so extras such as "restart" are in
        // place when onCreate reads them.
        return Robolectric.buildActivity(cls, Intent(app, cls).also(intent)).setup().also { opened += it }.get()
    }

    /** The fragment showing in the activity's main container. */
    private fun top(a: FragmentActivity): Fragment? {
        // The condition never holds, so this only runs the looper for its limit of 1, letting
        // pending fragment transactions and posted work settle before the fragments are read.
        StandIn.idleUntil(1) { false }
        // A pushed page is added after the one below it, and a popped page is removed, so the last
        // visible fragment is the page on top.
        return a.supportFragmentManager.fragments.lastOrNull { it.isVisible }
    }

    private fun title(f: Fragment) = f.requireView().findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun countryPickerOpensAsOnboardingOpensItAndSavesWithoutRestart() {
        // OnBoardActivity's country row: CountryActivity with "restart" false, for a result
        val screen = open(CountryActivity::class.java) { it.putExtra("restart", false) }
        // With "restart" set to false, the picker should open on its main page.
        val main = top(screen)
        assertTrue(main is CountryMainFragment)
        assertEquals("WE SHIP WORLDWIDE", title(main!!))

        // the country row pushes the country list, whose back button returns to the main picker
        main.requireView().findViewById<View>(R.id.ll_country).performClick()
        val countries = top(screen)
        assertTrue(countries is CountryFragment)
        // An adapter being set shows the list was filled in, not just inflated.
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
        // The drain stops at the first null, and the launcher from open() was built directly
        // rather than started, so any InitActivity found here could only have been started by the
        // save.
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
        // The default is true, so reading false proves the switch actually wrote the opt-out
        // rather than the key being absent.
        assertFalse(StandIn.prefs().getBoolean("SHARED_DONOTSELL_IAB_OPTIN", true))
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.tv_donotsell_active).visibility)
        // opened again, the screen shows the stored choice
        val again = top(Robolectric.buildActivity(DoNotSellMyInfoActivity::class.java).setup().also { opened += it }.get())!!.requireView()
        assertTrue(again.findViewById<SwitchCompat>(R.id.sc_donotsell_switch).isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_donotsell_active).visibility)

        // "here" opens the web form inside the screen, on the server's info page
        val text = form.requireView().findViewById<TextView>(R.id.tv_donotsellmyinfo_urltext).text as Spanned
        // The span is located by the offset of the word "here" in the rendered text; the span
        // covering its first character is the link.
        val here = text.toString().indexOf("here")
        // The span's onClick is called directly in place of a touch on the word, with the form's
        // view as the clicked view.
        text.getSpans(here, here + 1, ClickableSpan::class.java).single().onClick(form.requireView())
        val web = top(screen)
        assertTrue(web is F21WebViewFragment)
        assertEquals("Do Not Sell My Information", title(web!!))
        // The expected URL is built from server.base, so it holds whatever port the server runs
        // on.
        assertEquals(server.base + "info/page?pid=do-not-sell-my-info",
            shadowOf(web.requireView().findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        web.requireView().findViewById<View>(R.id.iv_left_btn).performClick()
        assertTrue(top(screen) is DoNotSellMyInfoFragment)
    }

    @Test
    fun fullScreenProductImageZoomsOnDoubleTapAndClosesOnTap() {
        server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // A deep link with a product parameter makes the main screen push that product's detail
        // page.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("f21://deeplink/tab/shop?product=2002000002"), app, InitActivity::class.java)
        opened += Robolectric.buildActivity(InitActivity::class.java, link).setup()
        val main = StandIn.next().also { opened += it }.get() as FragmentActivity
        // Searches recursively, descending only into fragments that are added, since the child
        // manager of one that isn't is not usable.
        fun detail(fm: androidx.fragment.app.FragmentManager): DetailFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? DetailFragment ?: if (it.isAdded) detail(it.childFragmentManager) else null
        }
        var pager: ViewPager? = null
        // Waits for the pager to have at least one page view, not just for the fragment, so there
        // is a picture to click.
        assertTrue(StandIn.idleUntil { detail(main.supportFragmentManager)?.view?.findViewById<ViewPager>(R.id.vp_detail_img_pager)
            ?.takeIf { it.childCount > 0 }.also { pager = it } != null })

        // a tap on the product's picture opens it full screen, with the product's pictures
        pager!!.getChildAt(0).performClick()
        var started: Intent? = null
        // The loop consumes the started intent, which is kept because a second read would answer
        // the next one or null.
        assertTrue(StandIn.idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        assertEquals(FullScreenImgActivity::class.java.name, started!!.component!!.className)
        val images = started!!.getStringArrayListExtra("EXTRA_DETAIL_IMG")!!
        // Every picture must come from the server's images path, which shows the list came from
        // the product data.
        assertTrue(images.isNotEmpty() && images.all { it.startsWith(server.base + "images/") })
        // The exact started intent is reused so the screen gets the same picture list and extras.
        val screen = Robolectric.buildActivity(FullScreenImgActivity::class.java, started).setup().also { opened += it }.get()
        StandIn.idleUntil(1) { false }
        val zoom = screen.findViewById<ViewPager>(R.id.vp_detail_full_img_pager).getChildAt(0)
            .findViewById<ZoomFrameLayout>(R.id.layout_zoom_frame)
        val image = zoom.findViewById<View>(R.id.iv_full_img)

        // One tap is a DOWN at t and an UP 50 ms later at the same point; idleFor then moves the
        // main looper's clock on by then, so the next tap's uptimeMillis is later by that much.
        fun tap(then: Long) {
            val t = SystemClock.uptimeMillis()
            zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(then))
        }
        // a double tap zooms in, a second one back to fit; a single tap closes on the page shown
        tap(100); tap(100)
        // A double tap scales the image to 2.5.
        assertEquals(2.5f, image.scaleX, 0.01f)
        tap(100); tap(100)
        assertEquals(1f, image.scaleX, 0.01f)
        // No double tap may close the screen; only the single tap below does.
        assertFalse(screen.isFinishing)
        tap(500)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Position 0 because the first page is still the one shown when the screen closes.
        assertEquals(0, shadowOf(screen).resultIntent.getIntExtra("EXTRA_DETAIL_IMG_POSITION", -1))
    }

    @Test
    fun outfitScreenListsTheProductsTheListHandsItAndOpensOne() {
        // a category's list, opened by its link; its outfit items handed on as the list's banner would
        server = StandIn.start()
        // Takes the first category of the first catalog product, so the list it opens has at least
        // one product.
        val category = server.catalog.products.first().categories[0]
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("f21://deeplink/tab/shop?category=$category"), app, InitActivity::class.java)
        opened += Robolectric.buildActivity(InitActivity::class.java, link).setup()
        val main = StandIn.next().also { opened += it }.get() as FragmentActivity
        fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it)) type.cast(it) else if (it.isAdded) find(it.childFragmentManager, type) else null
        }
        var products: List<CatalogProduct> = emptyList()
        var list: ProductFragment? = null
        assertTrue(StandIn.idleUntil {
            list = find(main.supportFragmentManager, ProductFragment::class.java)
            // orEmpty turns a missing view, list or adapter into an empty list, so the wait simply
            // keeps going until the adapter has products.
            products = (list?.view?.findViewById<RecyclerView>(R.id.rl_product_list)?.adapter as? ProductListAdapter)?.products.orEmpty()
            products.size >= 2
        })
        // ViewModelProvider on the list fragment answers the same ProductViewModel the fragment
        // uses, so setting melrifenItemData here has the same effect as the banner handing the
        // first two products on.
        ViewModelProvider(list!!)[ProductViewModel::class.java].melrifenItemData.value = products.take(2)

        var outfit: MelrifenOutfitFragment? = null
        // Re-read on each call, because outfit is assigned only inside the wait below.
        val rows = { outfit?.view?.findViewById<RecyclerView>(R.id.rvMelrifenList) }
        // An item count of 2 matches the two products handed on.
        assertTrue(StandIn.idleUntil { outfit = find(main.supportFragmentManager, MelrifenOutfitFragment::class.java); rows()?.adapter?.itemCount == 2 })
        // A holder for position 1 exists only once that row is laid out, and only then can it be
        // clicked.
        assertTrue(StandIn.idleUntil { rows()!!.findViewHolderForAdapterPosition(1) != null })
        rows()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(StandIn.idleUntil {
            // The detail page must carry the id of the second product, the row that was tapped.
            find(main.supportFragmentManager, DetailFragment::class.java)?.arguments?.getString("EXTRA_PRODUCT_ID") == products[1].productId
        })
    }
}
