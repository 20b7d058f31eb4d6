package com.obsavio.forever21.jobs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obsavio.forever21.R
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.main.MainActivity
import android.security.keystore.KeyGenParameterSpec
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Section D, cart and checkout (J21-J29), on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private lateinit var server: StubServer

    @After
    fun stop() = server.stop()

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
    fun j21AddToBagFromTheProductPageCreatesTheShopifyCart() {
        server = StandIn.start()
        addToBag(main(), "2000001")
        // the app keeps the cart id that the Storefront API gave it, and that cart holds the line
        assertTrue(StandIn.idleUntil { StandIn.prefs().getString("SHARED_CART_ID", null) != null })
        val cart = server.state.carts.getValue(StandIn.prefs().getString("SHARED_CART_ID", null)!!)
        assertEquals("2000001", cart.lines.single().sku.product.id)
    }
}

/** The device's AndroidKeyStore, which Robolectric lacks: AES keys made on request, kept in memory by alias. */
