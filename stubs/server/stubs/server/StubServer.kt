/*
 * Stand-in for the app's backend, which cannot be had here: one small HTTP server on loopback
 * (the JDK's com.sun.net.httpserver) that answers, under one port,
 *   <base>api/...            the app's own REST backend (Api.kt; the app's base URL is <base>api/),
 *   <base>token              the Azure token endpoint (form post),
 *   <base>landing/main       the home screen's banner page, <base>info/... the info pages,
 *   <base>images/...png      the placeholder images the catalog names (solid colours, generated),
 *   <base>api/graphql.json   the Shopify Storefront GraphQL API (Storefront.kt; also any path ending
 *                            in graphql.json or /graphql), and <base>checkout/<cart> the web checkout
 *                            that turns a cart into an order,
 *   <base>melvalor/events, <base>synorio/...   the hosts of the bundled SDKs (events, search, suggest, pixel),
 *   <base>api/outfits, api/experiences/..., ... the outfit service of the melrifen SDK (Looks.kt), whose
 *                            hosts are this server's root.
 * Data comes from stubs/server/data.json (Catalog.kt); state is kept in memory (State.kt).
 * The app reaches it only through its own custom-URL setting (SHARED_URL_TYPE=5,
 * SHARED_SANDBOX_API=<base>); stand-ins of outside clients read the system property
 * "stubs.server.url" (set by start) for the same base URL.
 */
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/** One request; [path] is the request path without its outer slashes, still URL-encoded. */
class Req(val method: String, val path: String, val query: Map<String, String>, private val headers: Map<String, String>, val body: String) {
    val json: JsonObject by lazy {
        try { JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() } catch (e: Exception) { JsonObject() }
    }
    val form: Map<String, String> by lazy { parseQuery(body) }
    val locale get() = header("locale") ?: "en-US"

    fun header(name: String) = headers[name.lowercase()]

    /** The first of [names] the JSON body holds, matched without regard to case. */
    fun s(vararg names: String): String? = json.text(*names)
    fun i(vararg names: String): Int = s(*names)?.toDoubleOrNull()?.toInt() ?: 0
    fun d(vararg names: String): Double? = s(*names)?.toDoubleOrNull()
    fun b(vararg names: String): Boolean = s(*names)?.toBoolean() ?: false
    fun obj(name: String): JsonObject? = json.entrySet().firstOrNull { it.key.equals(name, true) && it.value.isJsonObject }?.value?.asJsonObject
}

fun JsonObject.text(vararg names: String): String? {
    for (n in names) entrySet().firstOrNull { it.key.equals(n, true) }?.value?.str()?.let { return it }
    return null
}

fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
}

class Res(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

/** A path pattern such as "1/shopify/product/productbyid/{id}"; the handler gets the {..} parts. */
class Route(val method: String, pattern: String, val handler: (Req, List<String>) -> Any?) {
    val regex = Regex(pattern.trimEnd('/').replace(Regex("\\{[^}]+}"), "([^/]+)"))
}

class StubServer private constructor(dataFile: File) {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    var base = ""
        private set
    val catalog = Catalog(data) { base }
    val strings = Strings(data.getAsJsonObject("strings"))
    val state = State(catalog, data)
    val regions: Map<String, String> = data.getAsJsonObject("regions").entrySet().associate { (k, v) -> k to v.asJsonArray[0].asString }
    private val storefront = Storefront(state, catalog, regions) { base }
    private val api = Api(this).routes() + Looks(this).routes()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private fun listen(): StubServer {
        server.createContext("/") { ex -> serve(ex) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("stubs.server.url", base)
        // hosts of the bundled SDKs' stand-ins (stubs/sdk)
        System.setProperty("melvalor.host", base + "melvalor")
        System.setProperty("synorio.api.url", base + "synorio")
        System.setProperty("synorio.pixel.url", base + "synorio/pix.gif")
        // the melrifen SDK resolves "api/..." and "/api/..." alike from its host's root
        System.setProperty("melrifen.data.host", base)
        System.setProperty("melrifen.tracking.host", base)
        return this
    }

    fun stop() = server.stop(0)

    private fun serve(ex: HttpExchange) {
        val res = try {
            val req = Req(ex.requestMethod.uppercase(), ex.requestURI.rawPath.trim('/'),
                parseQuery(ex.requestURI.rawQuery), ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() },
                ex.requestBody.readBytes().toString(Charsets.UTF_8))
            synchronized(state) { route(req) }
        } catch (e: Exception) {
            jsonRes(500, fail("99", "Server error: ${e.message}"))
        }
        res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", res.type)
        ex.sendResponseHeaders(res.status, if (res.body.isEmpty()) -1 else res.body.size.toLong())
        if (res.body.isNotEmpty()) ex.responseBody.use { it.write(res.body) } else ex.close()
    }

    fun jsonRes(status: Int, body: Any?) = Res(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    private fun html(title: String, body: String, status: Int = 200) = Res(status, "text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>${esc(title)}</title></head><body style=\"font-family:sans-serif\">$body</body></html>".toByteArray())

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun route(r: Req): Res {
        // the storefront token is also asked of the access-token domain, which is this server's root
        val p = if (r.path == "1/shopify/security/public_access_token") "api/" + r.path else r.path
        if (p.endsWith("graphql.json") || p == "graphql" || p.endsWith("/graphql")) return graphql(r)
        if (p.startsWith("api/")) {
            val sub = p.removePrefix("api/").trimEnd('/')
            val candidates = api.filter { it.regex.matches(sub) }
            val route = candidates.firstOrNull { it.method == r.method }
                ?: return jsonRes(if (candidates.isEmpty()) 404 else 405, fail("99", "No ${r.method} endpoint at api/$sub"))
            // path parts are matched still encoded, so an encoded "/" (a Base64 email) stays inside its part
            val parts = route.regex.matchEntire(sub)!!.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            return when (val out = route.handler(r, parts)) {
                is Res -> out
                else -> jsonRes(200, out)
            }
        }
        return when {
            p == "token" && r.method == "POST" -> token(r)
            p == "landing/main" -> landing(r.query["brand"].orEmpty())
            p.startsWith("info/") -> info(p.removePrefix("info/"), r)
            p.startsWith("images/") && p.endsWith(".png") -> image(p)
            p.startsWith("products/") -> catalog.product(p.removePrefix("products/"))?.let { pr ->
                html(pr.name, "<h1>${esc(pr.name)}</h1><p>$${"%.2f".format(pr.price)}</p><p>${esc(pr.description)}</p><img src=\"${catalog.productImages(pr, pr.colors[0])[0]}\">")
            } ?: html("Not found", "<p>This product is no longer available.</p>", 404)
            p.startsWith("checkout/") -> checkout(p.removePrefix("checkout/"), r)
            p == "melvalor/events" && r.method == "POST" -> { state.sdkEvents.add("melvalor" to r.body); jsonRes(200, json("accepted" to true)) }
            p == "synorio/pix.gif" -> { state.sdkEvents.add("synorio-pixel" to r.query.toString()); Res(200, "image/gif", GIF) }
            p == "synorio/api/v1/core" -> synorioSearch(r)
            p == "synorio/api/v2/suggest" -> synorioSuggest(r)
            p.startsWith("track/") -> state.order(p.removePrefix("track/"))?.let { o ->
                html("Order ${o.name}", "<h1>Order ${o.name}: ${o.status}</h1><ul>" +
                    o.events.joinToString("") { "<li>${State.iso(it.second)} ${esc(it.third)}</li>" } + "</ul>")
            } ?: html("Not found", "<p>No such order.</p>", 404)
            else -> html("Not found", "<p>Nothing at /$p</p>", 404)
        }
    }

    // ---------------------------------------------------------------- Azure token

    private fun token(r: Req): Res {
        val grant = r.form["grant_type"]
        if (grant.isNullOrBlank()) return jsonRes(400, json("error" to "unsupported_grant_type"))
        // Any non-blank grant_type gets a fresh token here. The password and client fields are
        // never read, and the username is only echoed back. A real OAuth 2.0 token endpoint checks
        // these credentials and answers with an error such as invalid_grant or invalid_client when
        // they are wrong.
        val token = state.newToken()
        state.azureTokens.add(token)
        val now = System.currentTimeMillis()
        return jsonRes(200, json("access_token" to token, "token_type" to "bearer", "expires_in" to 86400, "userName" to r.form["username"].orEmpty(),
            ".issued" to State.iso(now), ".expires" to State.iso(now + State.DAY), "AuthToken" to token, "IsSuccessStatusCode" to true))
    }

    // ---------------------------------------------------------------- GraphQL

    private fun graphql(r: Req): Res {
        if (r.method != "POST") return jsonRes(405, json("errors" to listOf(json("message" to "Use POST"))))
        if (r.header("x-shopify-storefront-access-token") !in state.storefrontTokens)
            return jsonRes(401, json("errors" to listOf(json("message" to "[API] Invalid API key or access token (unrecognized login or wrong password)"))))
        val query: String
        val variables: Map<String, Any?>
        if (r.header("content-type")?.contains("graphql") == true) {
            query = r.body; variables = emptyMap()
        } else {
            query = r.json["query"].str() ?: return jsonRes(400, json("errors" to listOf(json("message" to "No query"))))
            @Suppress("UNCHECKED_CAST")
            variables = r.json["variables"]?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, Map::class.java) as Map<String, Any?> } ?: emptyMap()
        }
        return jsonRes(200, storefront.execute(query, variables))
    }

    // ---------------------------------------------------------------- pages

    /** The home banner page: one banner per category of the brand; a tap calls the app's JS bridge. */
    private fun landing(brandKey: String): Res {
        val brand = catalog.brands.firstOrNull { it.key == brandKey || it.category == brandKey } ?: catalog.brands.first()
        fun banner(model: Json, label: String, hex: String) =
            "<div onclick='Android.landingBannerClickAction(JSON.stringify(${gson.toJson(model)}))' style=\"margin:8px 0;cursor:pointer\">" +
                "<img src=\"${catalog.image("banner-${model["Key"]}", hex)}\" style=\"width:100%;height:120px\"><div style=\"font-weight:bold\">${esc(label)}</div></div>"
        val best = catalog.products.filter { p -> p.categories.any { catalog.brandOf(it) === brand } }.maxByOrNull { it.sold }
        val sb = StringBuilder("<h1>${esc(brand.name)}</h1>")
        brand.categories.forEach { (k, n) -> sb.append(banner(json("Type" to "Category", "Key" to k, "Name" to n), n, brand.color)) }
        best?.let { sb.append(banner(json("Type" to "Pdp", "Key" to it.id, "Name" to it.name), "Best seller: ${it.name}", it.colors[0].hex)) }
        catalog.brands.filter { it !== brand }.forEach { b -> sb.append(banner(json("Type" to "Landing", "Key" to b.key, "Name" to b.name), "Shop ${b.name}", b.color)) }
        return html(brand.name, sb.toString())
    }

    private fun info(page: String, r: Req): Res {
        val pages = data.getAsJsonObject("infoPages")
        if (page.startsWith("catalog/reviewlistforapp/")) {
            val p = catalog.product(page.substringAfterLast('/')) ?: return html("Reviews", "<p>This product is no longer available.</p>", 404)
            return html("Reviews", "<h1>Reviews: ${esc(p.name)}</h1><p>No reviews have been written for this product yet.</p>")
        }
        val key = if (page == "page") r.query["pid"].orEmpty() else page.substringAfterLast('/')
        val entry = pages[key]?.asJsonArray ?: return html("Not found", "<p>No page '${esc(key)}'.</p>", 404)
        return html(entry[0].asString, "<h1>${esc(entry[0].asString)}</h1><p>${esc(entry[1].asString)}</p>")
    }

    /** The web checkout of a cart: GET shows the bag and totals, POST places the order. */
    private fun checkout(token: String, r: Req): Res {
        val cart = state.cart(token) ?: return html("Checkout", "<h1>Checkout</h1><p>This cart is no longer available.</p>", 404)
        if (r.method == "POST") {
            r.form["email"]?.takeIf { it.contains('@') }?.let { cart.email = it }
            if (cart.email.isNullOrBlank() && cart.customer == null) return html("Checkout", "<p>Please enter your email address.</p>", 400)
            if (cart.lines.any { !it.sku.available }) return html("Checkout", "<p>An item in your bag is sold out.</p>", 409)
            val order = try { state.checkout(cart) } catch (e: IllegalArgumentException) { return html("Checkout", "<p>${esc(e.message ?: "")}</p>", 400) }
            return Res(200, "text/html; charset=utf-8", html("Thank you", "<h1>Thank you!</h1><p id=\"order\">Order ${order.name} is confirmed.</p>" +
                "<p>Total $${"%.2f".format(order.totals.grand)}</p>").body, mapOf("X-Order-Name" to order.name, "X-Order-Id" to order.gid))
        }
        val t = state.totals(cart)
        val rows = cart.lines.joinToString("") { "<tr><td>${esc(it.sku.product.name)} (${esc(it.sku.color.name)} / ${esc(it.sku.size)})</td><td>${it.quantity}</td><td>$${"%.2f".format(it.sku.price * it.quantity)}</td></tr>" }
        return html("Checkout", "<h1>Checkout</h1><table>$rows</table><p>Subtotal $${"%.2f".format(t.subtotal)}<br>Discount -$${"%.2f".format(t.discount)}" +
            "<br>Shipping $${"%.2f".format(t.shipping)}<br><b>Total $${"%.2f".format(t.grand)}</b></p>" +
            "<form method=\"post\"><input name=\"email\" value=\"${esc(cart.email ?: cart.customer?.email ?: "")}\" placeholder=\"Email\"><button type=\"submit\">Pay now</button></form>")
    }

    // ---------------------------------------------------------------- bundled SDKs' hosts

    /** Product search of the Synorio discovery SDK: the catalog search, paged by start and rows. */
    private fun synorioSearch(r: Req): Res {
        val q = r.query["q"].orEmpty()
        val found = catalog.search(q)
        val start = r.query["start"]?.toIntOrNull() ?: 0
        val rows = r.query["rows"]?.toIntOrNull() ?: 10
        return jsonRes(200, json(
            "response" to json("numFound" to found.size, "start" to start, "docs" to found.drop(start).take(rows).map { p ->
                json("pid" to p.id, "title" to p.name, "price" to p.regular, "sale_price" to p.price, "url" to "${base}products/${p.handle}",
                    "thumb_image" to catalog.productImages(p, p.colors[0])[0],
                    "variants" to p.colors.map { c -> json("skuid" to p.sizes.map { catalog.sku(p, c.id, it)!!.barcode }) })
            }),
            "stats" to json("stats_fields" to json("price" to json("min" to (found.minOfOrNull { it.price } ?: 0.0), "max" to (found.maxOfOrNull { it.price } ?: 0.0)))),
            "metadata" to json("query" to json("modified_query" to q))))
    }

    /** Suggestions of the Synorio discovery SDK: product and category names that hold the typed term. */
    private fun synorioSuggest(r: Req): Res {
        val q = r.query["q"].orEmpty().trim().lowercase()
        val names = (catalog.brands.flatMap { b -> b.categories.map { "${b.name} ${it.second}" } } + catalog.products.map { it.name })
            .map { it.lowercase() }.filter { q.isNotEmpty() && it.contains(q) }.distinct().take(8)
        return jsonRes(200, json("queryContext" to json("originalQuery" to q),
            "suggestionGroups" to listOf(json("querySuggestions" to names.map { json("query" to it) }))))
    }

    // ---------------------------------------------------------------- images

    /** images/<label>-<rrggbb>.png: a small solid PNG in that colour. */
    private fun image(path: String): Res {
        val hex = Regex("([0-9a-fA-F]{6})\\.png$").find(path)?.groupValues?.get(1) ?: "9e9e9e"
        return Res(200, "image/png", png(40, 60, hex.toInt(16)), mapOf("Cache-Control" to "max-age=86400"))
    }

    private fun png(w: Int, h: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(h) {
            raw.write(0)
            repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
        }
        val deflater = Deflater()
        deflater.setInput(raw.toByteArray()); deflater.finish()
        val buf = ByteArray(65536)
        val z = ByteArrayOutputStream()
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, d: ByteArray) {
            val len = d.size
            out.write(byteArrayOf((len ushr 24).toByte(), (len ushr 16).toByte(), (len ushr 8).toByte(), len.toByte()))
            val td = type.toByteArray() + d
            out.write(td)
            val crc = CRC32().apply { update(td) }.value.toInt()
            out.write(byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte()))
        }
        chunk("IHDR", byteArrayOf(0, 0, 0, w.toByte(), 0, 0, 0, h.toByte(), 8, 2, 0, 0, 0))
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        private val GIF = java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7")

        /** Starts a server on a free loopback port; answers its base URL, e.g. "http://127.0.0.1:PORT/". */
        @JvmStatic
        fun startOnFreePort(): String = start().base

        /** Starts a server and answers it (tests that stop it or look at its state). */
        @JvmStatic
        fun start(): StubServer = StubServer(dataFile()).listen()

        private fun dataFile(): File {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/server/data.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/server/data.json not found from ${System.getProperty("user.dir")}")
        }
    }
}
