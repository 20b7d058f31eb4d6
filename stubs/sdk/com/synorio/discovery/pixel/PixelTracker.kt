// Stand-in for the pixel tracker of the Synorio discovery SDK, which no registry serves: makes one
// pixel per call from what it is given and the settings of init, and queues it for PixelJob.
package com.synorio.discovery.pixel

import com.synorio.discovery.pixel.model.BrPixel
import com.synorio.discovery.pixel.model.PixelBasketItem
import com.synorio.discovery.pixel.submitpixel.PixelJob
import com.synorio.discovery.pixel.submitpixel.PixelQueue
import org.json.JSONArray
import org.json.JSONObject

/**
 * Page views carry type=pageview and the page type as ptype; events carry type=event with group
 * and etype. ref and title are the page the pixel comes from. Pixels before init are dropped.
 */
object PixelTracker {
    private var pixel: BrPixel? = null
    private val pixelJob = PixelJob()

    fun init(brPixel: BrPixel) {
        pixel = brPixel
    }

    fun pageViewPixel(ref: String, title: String) {
        submit(ref, title, "type" to "pageview", "ptype" to "page")
    }

    fun productPageViewPixel(ref: String, title: String, prodId: String, prodName: String, sku: String) {
        submit(ref, title, "type" to "pageview", "ptype" to "product",
            "prod_id" to prodId, "prod_name" to prodName, "sku" to sku)
    }

    fun categoryPageViewPixel(ref: String, title: String, catId: String, catName: String) {
        submit(ref, title, "type" to "pageview", "ptype" to "category", "cat_id" to catId, "cat" to catName)
    }

    fun searchResultPageViewPixel(ref: String, title: String, searchTerm: String) {
        submit(ref, title, "type" to "pageview", "ptype" to "search", "search_term" to searchTerm)
    }

    /** The basket goes as a JSON array of its items. */
    fun conversionPageView(
        ref: String,
        title: String,
        isConversion: Boolean,
        basketValue: String,
        orderId: String,
        basketItems: List<PixelBasketItem>
    ) {
        val basket = JSONArray()
        basketItems.forEach {
            basket.put(JSONObject().put("prod_id", it.prodId).put("name", it.name).put("sku", it.sku)
                .put("quantity", it.quantity).put("price", it.price))
        }
        submit(ref, title, "type" to "pageview", "ptype" to "conversion",
            "is_conversion" to if (isConversion) "1" else "0", "basket_value" to basketValue,
            "order_id" to orderId, "basket" to basket.toString())
    }

    fun addToCartEventPixel(ref: String, title: String, prodId: String, prodName: String, sku: String) {
        submit(ref, title, "type" to "event", "group" to "cart", "etype" to "click-add",
            "prod_id" to prodId, "prod_name" to prodName, "sku" to sku)
    }

    fun searchEventPixel(ref: String, title: String, prodId: String, prodName: String, sku: String, searchTerm: String) {
        submit(ref, title, "type" to "event", "group" to "suggest", "etype" to "submit",
            "prod_id" to prodId, "prod_name" to prodName, "sku" to sku, "search_term" to searchTerm)
    }

    fun suggestionEventPixel(
        ref: String,
        title: String,
        prodId: String,
        prodName: String,
        sku: String,
        typedTerm: String,
        searchTerm: String
    ) {
        submit(ref, title, "type" to "event", "group" to "suggest", "etype" to "click",
            "prod_id" to prodId, "prod_name" to prodName, "sku" to sku,
            "typed_term" to typedTerm, "search_term" to searchTerm)
    }

    private fun submit(ref: String, title: String, vararg fields: Pair<String, String>) {
        val settings = pixel ?: return
        PixelQueue.add(linkedMapOf(
            "account_id" to settings.accountId,
            "uid" to settings.uuid,
            "visitor_type" to settings.visitorType.value,
            "url" to settings.url,
            "domain_key" to settings.domainKey,
            "device_channel" to settings.deviceChannel,
            "ref" to ref,
            "title" to title,
            *fields
        ))
        if (!pixelJob.isInProgress) {
            pixelJob.pushPixels()
        }
    }
}
