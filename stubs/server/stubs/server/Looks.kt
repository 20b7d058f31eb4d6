/*
 * Part of the stand-in backend (stubs/server): stands in for the outfit ("shop the look") service
 * that the bundled melrifen SDK copy (com/melrifen/styliticsdata, network/APIService.kt) calls on
 * its data and tracking hosts; both point at this server's root (system properties
 * melrifen.data.host and melrifen.tracking.host), so its paths sit beside the app's own api/1/...
 * and api/2/... routes:
 *   GET  api/experiences/{uuid}?username=  the experiment settings, keyed exp.<username>.<name>,
 *   GET  api/outfits                       outfits made of catalog products (data.json "looks"),
 *                                          for a product page (item_number) or a gallery (tags),
 *   GET  api/items/replacements            catalog products that can take the place of an item,
 *   POST api/engagements, api/purchases, api/crashes   tracking, kept in memory (State.sdkEvents).
 * JSON names are those of the SDK's model classes (Outfit, OutfitItem, Coords, ReplacementItem).
 */
package stubs.server

import com.google.gson.JsonParser
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class Looks(private val s: StubServer) {
    private val catalog get() = s.catalog
    private val looks = s.data.getAsJsonObject("looks")
    private val accountId = looks["accountId"].asInt

    class Look(val id: Int, val label: String, val tags: List<String>, val boost: Double, val onModel: Boolean,
               val items: List<Pair<Catalog.Product, Catalog.Color>>)

    private val outfits: List<Look> = looks.getAsJsonArray("outfits").map { e ->
        val o = e.asJsonObject
        Look(o["id"].asInt, o["label"].asString, o.strs("tags"), o["boost"]?.asDouble ?: 1.0, o["onModel"]?.asBoolean ?: false,
            o.getAsJsonArray("items").map { i ->
                val p = catalog.product(i.asJsonArray[0].asString)!!
                p to p.colors.first { it.id == i.asJsonArray[1].asString }
            })
    }

    fun routes(): List<Route> = listOf(
        Route("GET", "experiences/{uuid}") { r, _ ->
            val client = r.query["username"].orEmpty()
            looks.getAsJsonObject("experiences").entrySet().associate { (k, v) -> "exp.$client.$k" to v }
        },
        Route("GET", "outfits") { r, _ -> outfits(r) },
        Route("GET", "items/replacements") { r, _ -> replacements(r) },
        Route("POST", "engagements") { r, _ ->
            // a JSON array of events, each with its action and subject
            val events = try { JsonParser.parseString(r.body).asJsonArray.map { it.asJsonObject } } catch (e: Exception) { null }
            if (events.isNullOrEmpty() || events.any { it.text("action") == null || it.text("subject") == null })
                return@Route s.jsonRes(400, json("error" to "Expected a JSON array of events with action and subject."))
            events.forEach { s.state.sdkEvents.add("melrifen-engagement" to it.toString()) }
            json("accepted" to events.size)
        },
        Route("POST", "purchases") { r, _ ->
            if (r.json["items"]?.isJsonArray != true) return@Route s.jsonRes(400, json("error" to "Expected a purchase with items."))
            s.state.sdkEvents.add("melrifen-purchase" to r.body)
            json("accepted" to 1)
        },
        Route("POST", "crashes") { r, _ ->
            if (r.s("stacktrace") == null) return@Route s.jsonRes(400, json("error" to "Expected a crash report with stacktrace."))
            s.state.sdkEvents.add("melrifen-crash" to r.body)
            json("accepted" to 1)
        }
    )

    /** The id of a product in one colour, and its item number: product id then colour id (as the app builds it). */
    private fun itemId(p: Catalog.Product, c: Catalog.Color) = 100_000 + p.index * 100 + p.colors.indexOf(c)
    private fun remoteId(p: Catalog.Product, c: Catalog.Color) = p.id + c.id

    /** A product, and its colour when given, from an item number ("<product id><colour id>"), an item id or a product id. */
    private fun item(ref: String): Pair<Catalog.Product, Catalog.Color?>? {
        for (p in catalog.products) {
            if (ref == p.id) return p to null
            p.colors.firstOrNull { ref == remoteId(p, it) || ref == itemId(p, it).toString() }?.let { return p to it }
        }
        return null
    }

    private fun list(value: String?) = value.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Outfits for a product page (item_number: the outfits holding any of those products, the ones
     * in the asked colour first) or for a gallery (by boost), narrowed by tags (any) and all_tags
     * (every), at most total of them.
     */
    private fun outfits(r: Req): Any {
        val q = r.query
        val anyTags = list(q["tags"])
        val allTags = list(q["all_tags"])
        var found = outfits.filter { o -> (anyTags.isEmpty() || o.tags.any { it in anyTags }) && o.tags.containsAll(allTags) }
        val pdp = q.containsKey("item_number")
        if (pdp) {
            val wanted = list(q["item_number"]).mapNotNull { item(it) }
            found = found.filter { o -> wanted.any { (p, _) -> o.items.any { it.first === p } } }
                .sortedWith(compareByDescending<Look> { o -> wanted.count { (p, c) -> o.items.any { it.first === p && it.second === c } } }
                    .thenByDescending { it.boost })
        } else found = found.sortedByDescending { it.boost }
        found = found.take(q["total"]?.toIntOrNull() ?: if (pdp) 12 else 40)

        val locale = q["locale"] ?: r.locale
        val hideZeroCents = q["price_hide_double_zero_cents"] == "true"
        val withCoords = q["with_item_coords"] == "true"
        val client = q["username"].orEmpty()
        val list = found.map { o ->
            json("id" to o.id, "label" to o.label, "relative_boost" to o.boost, "version_id" to 1, "account_id" to accountId,
                "primary_remote_id" to remoteId(o.items[0].first, o.items[0].second),
                "image_url" to catalog.image("outfit-${o.id}", o.items[0].second.hex), "on_model_image" to o.onModel,
                "items" to o.items.mapIndexed { i, (p, c) ->
                    // items stacked top to bottom on the outfit image
                    itemJson(p, c, client, locale, hideZeroCents).apply {
                        if (withCoords) put("coords", json("x" to 0.1, "y" to i.toDouble() / o.items.size, "width" to 0.8, "height" to 1.0 / o.items.size))
                    }
                })
        }
        return if (q["return_object"] == "true") json("outfits" to list, "account_id" to accountId) else list
    }

    private fun itemJson(p: Catalog.Product, c: Catalog.Color, client: String, locale: String, hideZeroCents: Boolean): Json {
        val brand = catalog.brandOf(p)
        val images = catalog.productImages(p, c)
        val sale = p.price.takeIf { it < p.regular }
        val skus = p.sizes.map { catalog.sku(p, c.id, it)!! }
        return json(
            "item_id" to itemId(p, c), "remote_id" to remoteId(p, c), "product_id" to p.id, "retailer_style" to p.id, "name" to p.name,
            "account_id" to accountId, "account_username" to client, "username" to client,
            "price" to p.regular, "sale_price" to sale, "price_localized" to money(p.regular, locale, hideZeroCents),
            "sale_price_localized" to sale?.let { money(it, locale, hideZeroCents) },
            "promotions" to if (sale != null) listOf("Sale ${Math.round((1 - p.price / p.regular) * 100)}% off") else emptyList(),
            "color" to c.name, "retailer_color" to c.id, "color_hex" to "#${c.hex}",
            "category" to p.categories.firstOrNull()?.let { catalog.categoryName(it) }, "retailer_category" to p.categories.firstOrNull(),
            "department" to brand?.name, "gender" to when (brand?.category) { "women" -> "female"; "men" -> "male"; else -> "unisex" },
            "image_url" to images[0], "small_image_url" to images[0], "large_image_url" to images[0], "lookbook_image_url" to images[1],
            "affiliate_link" to "${s.base}products/${p.handle}", "stocked" to skus.any { it.available },
            "sku" to (skus.firstOrNull { it.available } ?: skus[0]).barcode, "skus" to skus.map { it.barcode }, "tags" to p.categories
        )
    }

    private fun money(v: Double, locale: String, hideZeroCents: Boolean): String {
        val f = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(locale.replace('_', '-')))
        f.currency = Currency.getInstance(s.data.getAsJsonObject("shop")["currency"].asString)
        if (hideZeroCents && v % 1.0 == 0.0) f.maximumFractionDigits = 0
        return f.format(v)
    }

    /**
     * For each item asked (item_ids or item_id: item ids or item numbers), the other in-stock
     * products of its category in their first colour in stock, leaving out the products already in
     * outfit_id; at most total each (default 10).
     */
    private fun replacements(r: Req): Any {
        val refs = list(r.query["item_ids"] ?: r.query["item_id"])
        if (refs.isEmpty()) return s.jsonRes(400, json("error" to "item_ids is required."))
        val inOutfit = outfits.firstOrNull { it.id.toString() == r.query["outfit_id"] }?.items?.map { it.first }.orEmpty()
        val total = r.query["total"]?.toIntOrNull() ?: 10
        return refs.associateWith { ref ->
            val p = item(ref)?.first ?: return@associateWith emptyList<Json>()
            catalog.products.filter { o ->
                o !== p && o !in inOutfit && !o.giftCard && !o.donation && o.inStock() && o.categories.firstOrNull() == p.categories.firstOrNull()
            }.take(total).map { o ->
                val c = o.colors.first { c -> o.sizes.any { o.available(c, it) } }
                json("item_id" to itemId(o, c), "remote_id" to remoteId(o, c), "name" to o.name, "image_url" to catalog.productImages(o, c)[0],
                    "price" to o.regular, "sale_price" to o.price.takeIf { it < o.regular })
            }
        }
    }
}
