package com.obsavio.forever21.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.init.InitActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Section C, product: J14-J20 on the stand-in server's catalog. */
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

    @Test
    fun productLinkOpensTheDetailWithImagesColoursSizesAndPrice() {
        server = StandIn.start()
        val main = openLink("f21://deeplink/tab/shop?product=2000002") as FragmentActivity
        var detail: DetailFragment? = null
        val root = { detail?.view }
        assertTrue("detail pushed", StandIn.idleUntil { find(main.supportFragmentManager, DetailFragment::class.java).also { detail = it }?.view != null })
        fun <T : View> view(id: Int) = root()!!.findViewById<T>(id)
        // the server's product 2000002: two colours, the five apparel sizes, 12.99 (was 17.99), and the colour's
        // images but the first (the list picture, which the detail skips)
        assertTrue("colours and sizes shown", StandIn.idleUntil {
            view<RecyclerView>(R.id.rv_detail_color_list).adapter?.itemCount == 2 &&
                view<RecyclerView>(R.id.rv_detail_size_list).adapter?.itemCount == 5
        })
        assertEquals(1, view<ViewPager>(R.id.vp_detail_img_pager).adapter?.count)
        val price = view<TextView>(R.id.tv_detail_item_price).text.toString()
        assertTrue(price, price.contains("12.99"))
    }
}
