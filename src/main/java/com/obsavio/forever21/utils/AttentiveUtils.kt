package com.obsavio.forever21.utils

import android.app.Activity
import android.app.Application
import android.view.View
import com.attentive.androidsdk.AttentiveSdk
import com.attentive.androidsdk.UserIdentifiers
import com.attentive.androidsdk.creatives.Creative
import com.attentive.androidsdk.events.AddToCartEvent
import com.attentive.androidsdk.events.Item
import com.attentive.androidsdk.events.Price
import com.attentive.androidsdk.events.ProductViewEvent
import com.obsavio.forever21.App
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.model.azure.product.CatalogProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

/**
 * The app's calls to the Attentive SDK (SMS and e-mail marketing): who the user is, marketing
 * opt-in and opt-out, product events, creatives and the push token. Everything is skipped when the
 * brand has Attentive off, as App then never configures it.
 */
object AttentiveUtils {

    private val enabled: Boolean
        get() = BrandFeatures.attentiveEnabled()

    /** Identifies this install, with the hashed id a marketing link brought (SHARED_ATTENTIVE_HASHED_DATA). */
    fun setIdentify() {
        if (!enabled) return
        val builder = UserIdentifiers.Builder()
            .withClientUserId(SharedPrefManager.getNotNullStringSharedKey("SHARED_APP_UUID", ""))
        SharedPrefManager.getNotNullStringSharedKey("SHARED_ATTENTIVE_HASHED_DATA", "").takeIf { it.isNotEmpty() }?.let {
            builder.withCustomIdentifiers(mapOf("ph" to it))
        }
        App.attentiveConfig.identify(builder.build())
    }

    /** Identifies the signed-in user by id, e-mail and phone; once per app start (App.isAttentiveIdentify). */
    fun setIdentifyForSignIn() {
        if (!enabled || !isSignIn()) return
        val builder = UserIdentifiers.Builder().withClientUserId(getUserId() ?: "")
        SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "").takeIf { it.isNotEmpty() }?.let { builder.withEmail(it) }
        SharedPrefManager.getNotNullStringSharedKey("SHARED_PHONE", "").takeIf { it.isNotEmpty() }?.let { builder.withPhone(it) }
        App.attentiveConfig.identify(builder.build())
        App.isAttentiveIdentify = true
    }

    /** The user signed out. */
    fun clearUser() {
        if (!enabled) return
        App.attentiveConfig.clearUser()
        App.isAttentiveIdentify = false
    }

    /** Opts the e-mail and/or phone (E.164) into marketing; a null one is left alone. */
    fun setOptIn(email: String?, phone: String?) {
        if (!enabled || (email.isNullOrEmpty() && phone.isNullOrEmpty())) return
        CoroutineScope(Dispatchers.IO).launch {
            AttentiveSdk.optUserIntoMarketingSubscription(email.orEmpty(), phone.orEmpty())
        }
    }

    fun setOptOut(email: String?, phone: String?) {
        if (!enabled || (email.isNullOrEmpty() && phone.isNullOrEmpty())) return
        CoroutineScope(Dispatchers.IO).launch {
            AttentiveSdk.optUserOutOfMarketingSubscription(email.orEmpty(), phone.orEmpty())
        }
    }

    /** Shows the Attentive creative (sign-up pop-up) over view, if one is set up for the brand. */
    fun startTrigger(view: View, activity: Activity) {
        if (!enabled) return
        Creative(App.attentiveConfig, view, activity).trigger()
    }

    /** Registers this device's push token with Attentive; the app asks for the permission itself. */
    fun getPushToken(application: Application) {
        if (!enabled) return
        CoroutineScope(Dispatchers.IO).launch {
            AttentiveSdk.getPushToken(application, false)
        }
    }

    fun productViewEvent(product: CatalogProduct?, shopifyId: String, variantId: String, listPrice: String) {
        if (!enabled || product == null) return
        val item = item(shopifyId, variantId, listPrice, product.displayName.orEmpty(), product.defaultProductImage.orEmpty())
        AttentiveSdk.sendEvent(ProductViewEvent.Builder().items(listOf(item)).build())
    }

    fun addToCartEvent(name: String, shopifyId: String, variantId: String, listPrice: String, imageUrl: String) {
        if (!enabled) return
        val item = item(shopifyId, variantId, listPrice, name, imageUrl)
        AttentiveSdk.sendEvent(AddToCartEvent.Builder().items(listOf(item)).build())
    }

    private fun item(productId: String, variantId: String, listPrice: String, name: String, imageUrl: String): Item {
        val price = Price.Builder()
            .price(listPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            .currency(Currency.getInstance(SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD")))
            .build()
        return Item.Builder(productId, variantId, price).name(name).productImage(imageUrl).quantity(1).build()
    }
}
