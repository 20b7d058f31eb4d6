/*
 * Part of the stand-in backend (stubs/server): the state it keeps in memory while it runs
 * (customers and their tokens, carts, wishlists, save-for-later, addresses, orders and their
 * tracking, recently viewed, push tokens, newsletter and marketing consent, wait list) and the rules that
 * change it: password check, cart totals with promo codes and shipping, placing and cancelling
 * orders. Customers of data.json are loaded at start; nothing is written to disk.
 */
package stubs.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class Address(val id: String, var fields: Map<String, Any?>) {
    operator fun get(key: String) = fields[key]?.toString() ?: ""
}

class User(val number: Long, var email: String, var password: String) {
    var firstName = ""
    var lastName = ""
    var phone = ""
    var acceptsMarketing = false
    var emailConsent = "NOT_SUBSCRIBED"
    var smsConsent = "NOT_SUBSCRIBED"
    val addresses = ArrayList<Address>()
    var defaultAddressId: String? = null
    val wishlist = ArrayList<String>()               // variant gids
    val saved = ArrayList<Pair<String, Int>>()       // save for later: variant gid, quantity
    val recent = ArrayList<String>()                 // product gids, newest first
    var cartId: String? = null
    var storeId: String? = null
    val pushTokens = LinkedHashSet<String>()
    var newsletter: Map<String, Any?>? = null
    var shopPreference: String? = null
    var resetToken: String? = null
    val createdAt = System.currentTimeMillis()
    val gid get() = "gid://shopify/Customer/$number"
}

class Line(val id: String, val sku: Catalog.Sku, var quantity: Int, val attributes: List<Map<String, Any?>>)

class Cart(val id: String) {
    val lines = ArrayList<Line>()
    var email: String? = null
    var customer: User? = null
    val addresses = ArrayList<Json>()                 // CartSelectableAddress: id, selected, oneTimeUse, address
    val promoCodes = ArrayList<String>()
    val metafields = LinkedHashMap<String, Any?>()
    val token get() = id.substringAfterLast('/')
}

class Totals(val subtotal: Double, val regular: Double, val discount: Double, val shipping: Double, val tax: Double,
             val codes: List<Pair<String, Boolean>>) {
    val grand get() = subtotal - discount + shipping + tax
}

class Order(val number: Int, val user: User?, val email: String, val lines: List<Pair<Catalog.Sku, Int>>, val totals: Totals,
            val address: Map<String, Any?>?, val createdAt: Long) {
    var status = "Ordered"
    val events = ArrayList<Triple<String, Long, String>>()   // status, time, message
    val gid get() = "gid://shopify/Order/${5_000_000 + number}"
    val name get() = "#$number"
    val cancellable get() = status == "Ordered"
}

/** Who is told when a product (in a colour and size, where named) can be bought. */
class WaitEntry(val product: Catalog.Product, val color: Catalog.Color?, val size: String?, val email: String)

class State(val catalog: Catalog, private val data: JsonObject) {
    private val ids = AtomicLong(1000)
    val users = ArrayList<User>()
    val carts = LinkedHashMap<String, Cart>()
    val orders = ArrayList<Order>()
    val customerTokens = HashMap<String, Pair<User, Long>>()   // token -> customer, expiry
    val storefrontTokens = HashSet<String>()
    val azureTokens = HashSet<String>()
    val guests = HashMap<String, String>()                      // guest user id -> email
    val newsletterEmails = LinkedHashMap<String, Map<String, Any?>>()
    val sdkEvents = ArrayList<Pair<String, String>>()          // what the bundled SDKs sent: source, body
    val waitList = ArrayList<WaitEntry>()
    private var nextOrder = 1001

    init {
        data.getAsJsonArray("users")?.forEach { e ->
            val o = e.asJsonObject
            val u = addUser(o["email"].asString, o["password"].asString)
            u.firstName = o["firstName"].str() ?: ""
            u.lastName = o["lastName"].str() ?: ""
            u.phone = o["phone"].str() ?: ""
            u.acceptsMarketing = o["acceptsMarketing"]?.asBoolean ?: false
            if (u.acceptsMarketing) u.emailConsent = "SUBSCRIBED"
            o.getAsJsonArray("addresses")?.forEach { a ->
                addAddress(u, a.asJsonObject.entrySet().associate { (k, v) -> k to v.asString })
            }
            o.getAsJsonArray("orders")?.forEach { oe ->
                val od = oe.asJsonObject
                val daysAgo = od["daysAgo"].asLong
                val lines = od.getAsJsonArray("lines").map { l ->
                    val a = l.asJsonArray
                    catalog.sku(catalog.product(a[0].asString)!!, a[1].asString, a[2].asString)!! to a[3].asInt
                }
                val codes = od["promo"].str()?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
                val order = placeOrder(u, u.email, lines, codes, u.addresses.firstOrNull()?.fields, System.currentTimeMillis() - daysAgo * DAY)
                order.events.clear()
                od.getAsJsonArray("events").forEach { ev ->
                    val a = ev.asJsonArray
                    order.events.add(Triple(a[0].asString, System.currentTimeMillis() - a[1].asLong * DAY, a[2].asString))
                }
                order.status = statusOf(order.events.last().first)
            }
        }
    }

    fun nextId() = ids.incrementAndGet()
    fun newToken() = UUID.randomUUID().toString().replace("-", "")

    // ---------------------------------------------------------------- customers

    fun addUser(email: String, password: String): User = User(nextId(), email.trim(), password).also { users.add(it) }
    fun user(email: String?): User? = if (email.isNullOrBlank()) null else users.firstOrNull { it.email.equals(email.trim(), true) }

    /** The customer a token was issued to, while it has not expired. */
    fun userByToken(token: String?): User? {
        val (u, expires) = customerTokens[token ?: return null] ?: return null
        return if (expires > System.currentTimeMillis()) u else null
    }

    /** Signs in: the email must be known and the password must match. */
    fun signIn(email: String?, password: String?): User? {
        val u = user(email) ?: return null
        return if (u.password == password) u else null
    }

    fun issueToken(u: User): Pair<String, Long> {
        val token = newToken()
        val expires = System.currentTimeMillis() + 30 * DAY
        customerTokens[token] = u to expires
        return token to expires
    }

    fun addAddress(u: User, fields: Map<String, Any?>): Address {
        val a = Address("gid://shopify/MailingAddress/${nextId()}?model_name=CustomerAddress", fields)
        u.addresses.add(a)
        if (u.defaultAddressId == null) u.defaultAddressId = a.id
        return a
    }

    // ---------------------------------------------------------------- carts

    fun newCart(): Cart = Cart("gid://shopify/Cart/${newToken()}").also { carts[it.id] = it }
    fun cart(id: String?): Cart? = if (id.isNullOrBlank()) null else carts[id] ?: carts.values.firstOrNull { it.token == id }

    fun addLine(cart: Cart, sku: Catalog.Sku, quantity: Int, attributes: List<Map<String, Any?>> = emptyList()) {
        val same = cart.lines.firstOrNull { it.sku.gid == sku.gid && it.attributes == attributes }
        if (same != null) same.quantity += quantity
        else cart.lines.add(Line("gid://shopify/CartLine/${newToken()}?cart=${cart.token}", sku, quantity, attributes))
    }

    fun promo(code: String): JsonObject? = data.getAsJsonObject("promoCodes").entrySet().firstOrNull { it.key.equals(code.trim(), true) }?.value?.asJsonObject

    /** Subtotal from the catalog prices, promo-code discounts, shipping (free from a threshold) and tax. */
    fun totals(lines: List<Pair<Catalog.Sku, Int>>, codes: List<String>): Totals {
        val shipping = data.getAsJsonObject("shipping")
        val subtotal = round(lines.sumOf { (s, q) -> s.price * q })
        val regular = round(lines.sumOf { (s, q) -> (if (s.product.giftCard || s.product.donation) s.price else s.product.regular) * q })
        var discount = 0.0
        var freeShipping = false
        val applied = codes.map { code ->
            val p = promo(code)
            val minimum = p?.get("minimum")?.asDouble ?: 0.0
            val valid = p != null && subtotal >= minimum && lines.isNotEmpty()
            if (valid) {
                p!!["percent"]?.let { discount += subtotal * it.asDouble / 100 }
                p["amount"]?.let { discount += it.asDouble }
                if (p["freeShipping"]?.asBoolean == true) freeShipping = true
            }
            code to valid
        }
        discount = round(minOf(discount, subtotal))
        val ship = if (lines.isEmpty() || freeShipping || subtotal - discount >= shipping["freeFrom"].asDouble) 0.0 else shipping["charge"].asDouble
        val tax = round((subtotal - discount) * shipping["taxRate"].asDouble)
        return Totals(subtotal, regular, discount, ship, tax, applied)
    }

    fun totals(cart: Cart) = totals(cart.lines.map { it.sku to it.quantity }, cart.promoCodes)

    // ---------------------------------------------------------------- orders

    fun placeOrder(u: User?, email: String, lines: List<Pair<Catalog.Sku, Int>>, codes: List<String>, address: Map<String, Any?>?,
                   at: Long = System.currentTimeMillis()): Order {
        val order = Order(nextOrder++, u, email, lines, totals(lines, codes), address, at)
        order.events.add(Triple("confirmed", at, "Order placed"))
        orders.add(order)
        return order
    }

    /** Checks out a cart: it becomes an order and the cart is closed. */
    fun checkout(cart: Cart): Order {
        require(cart.lines.isNotEmpty()) { "The cart is empty." }
        val u = cart.customer
        val email = cart.email ?: u?.email ?: throw IllegalArgumentException("An email is required.")
        val address = cart.addresses.firstOrNull { it["selected"] == true }?.get("address") as? Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val shipTo = (address?.get("deliveryAddress") as? Map<String, Any?>)
            ?: u?.addresses?.firstOrNull { it.id == u.defaultAddressId }?.fields
        val order = placeOrder(u, email, cart.lines.map { it.sku to it.quantity }, cart.promoCodes, shipTo)
        carts.remove(cart.id)
        if (u?.cartId == cart.id) u.cartId = null
        return order
    }

    fun order(ref: String?): Order? {
        val r = ref?.trim()?.removePrefix("#") ?: return null
        return orders.firstOrNull { it.number.toString() == r || it.gid == r }
    }

    fun cancel(order: Order): Boolean {
        if (!order.cancellable) return false
        order.status = "Cancelled"
        order.events.add(Triple("cancelled", System.currentTimeMillis(), "Order cancelled"))
        return true
    }

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        fun round(v: Double) = Math.round(v * 100) / 100.0
        fun statusOf(event: String) = when (event) {
            "in_transit", "out_for_delivery" -> "Shipped"
            "delivered" -> "Delivered"
            "cancelled" -> "Cancelled"
            else -> "Ordered"
        }

        fun iso(t: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(t))
        fun usDate(t: Long): String = SimpleDateFormat("MM/dd/yyyy h:mm:ss a", Locale.US).format(Date(t))
    }
}
