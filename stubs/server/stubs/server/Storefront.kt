/*
 * Part of the stand-in backend (stubs/server): stands in for the Shopify Storefront GraphQL API
 * that the app reaches through its Shopify client (customer access tokens, customer create,
 * update and recover, the customer with its addresses, address create/update/delete/default,
 * carts with their lines, buyer identity, delivery addresses, metafields and checkout URL).
 * Answers come from the shared State in the standard Storefront shapes (data.<field>...,
 * userErrors / customerUserErrors), keeping only the fields each query selects.
 */
package stubs.server

@Suppress("UNCHECKED_CAST")
class Storefront(private val state: State, private val catalog: Catalog, private val regions: Map<String, String>, private val base: () -> String) {

    private val currency = catalog.data.getAsJsonObject("shop")["currency"].asString

    /** Executes one GraphQL request; answers the JSON body {data: ...} or {errors: [...]}. */
    fun execute(query: String, variables: Map<String, Any?>): Json = try {
        val op = GqlParser(query, variables).parse()
        val data = Json()
        for (f in op.fields) data[f.key] = gqlSelect(if (f.name == "__typename") (if (op.type == "mutation") "Mutation" else "QueryRoot")
            else resolve(op.type, f.name, f.args), f.selections)
        json("data" to data)
    } catch (e: GqlError) {
        json("errors" to listOf(json("message" to e.message)))
    }

    /**
     * Only the root fields matched below are answered. Any other field ends in a GqlError,
     * including fields the real Storefront API serves, such as products. The shop field gives a
     * fixed name, a fixed money format and country code US, with only the currency taken from
     * data.json. The real API reports the shop's own settings.
     */
    private fun resolve(type: String, name: String, a: Map<String, Any?>): Any? = when (if (type == "mutation") "m.$name" else name) {
        "customer" -> state.userByToken(a["customerAccessToken"] as? String)?.let { customer(it) }
        "cart" -> state.cart(a["id"] as? String)?.let { cart(it) }
        "shop" -> json("__typename" to "Shop", "name" to "Stand-in shop", "moneyFormat" to "\${{amount}}",
            "paymentSettings" to json("currencyCode" to currency, "countryCode" to "US"))
        "m.customerAccessTokenCreate" -> {
            val input = a["input"] as? Map<String, Any?> ?: emptyMap()
            val u = state.signIn(input["email"] as? String, input["password"] as? String)
            if (u == null) errors("UNIDENTIFIED_CUSTOMER", "Unidentified customer", "input")
            else json("customerAccessToken" to token(u), "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
        }
        "m.customerAccessTokenRenew" -> {
            val old = a["customerAccessToken"] as? String
            val u = state.userByToken(old)
            if (u == null) json("customerAccessToken" to null, "userErrors" to listOf(error("INVALID", "Access token is invalid or has expired", "customerAccessToken")))
            else {
                state.customerTokens.remove(old)
                json("customerAccessToken" to token(u), "userErrors" to emptyList<Any>())
            }
        }
        "m.customerAccessTokenDelete" -> {
            val t = a["customerAccessToken"] as? String
            if (state.customerTokens.remove(t) == null) json("deletedAccessToken" to null, "userErrors" to listOf(error("INVALID", "Access token does not exist", "customerAccessToken")))
            else json("deletedAccessToken" to t, "deletedCustomerAccessTokenId" to t, "userErrors" to emptyList<Any>())
        }
        "m.customerCreate" -> customerCreate(a["input"] as? Map<String, Any?> ?: emptyMap())
        "m.customerUpdate" -> withCustomer(a) { u -> customerUpdate(u, a["customerAccessToken"] as String, a["customer"] as? Map<String, Any?> ?: emptyMap()) }
        "m.customerRecover" -> {
            val u = state.user(a["email"] as? String)
            if (u == null) errors("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")
            else {
                // Only a reset token is stored on the customer, and no email goes out. Shopify
                // instead sends the customer an email with a link to reset the password.
                u.resetToken = state.newToken()
                json("customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
            }
        }
        "m.customerAddressCreate" -> withCustomer(a) { u ->
            val fields = mailing(a["address"] as? Map<String, Any?> ?: emptyMap())
            addressProblem(fields)?.let { return@withCustomer errors("BLANK", it.second, "address", it.first) }
            val addr = state.addAddress(u, fields)
            json("customerAddress" to address(addr), "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
        }
        "m.customerAddressUpdate" -> withCustomer(a) { u ->
            val addr = u.addresses.firstOrNull { it.id == a["id"] } ?: return@withCustomer errors("NOT_FOUND", "Address does not exist", "id")
            val fields = addr.fields + mailing(a["address"] as? Map<String, Any?> ?: emptyMap())
            addressProblem(fields)?.let { return@withCustomer errors("BLANK", it.second, "address", it.first) }
            addr.fields = fields
            json("customerAddress" to address(addr), "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
        }
        "m.customerAddressDelete" -> withCustomer(a) { u ->
            val addr = u.addresses.firstOrNull { it.id == a["id"] } ?: return@withCustomer errors("NOT_FOUND", "Address does not exist", "id")
            u.addresses.remove(addr)
            if (u.defaultAddressId == addr.id) u.defaultAddressId = u.addresses.firstOrNull()?.id
            json("deletedCustomerAddressId" to addr.id, "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
        }
        "m.customerDefaultAddressUpdate" -> withCustomer(a) { u ->
            val addr = u.addresses.firstOrNull { it.id == a["addressId"] } ?: return@withCustomer errors("NOT_FOUND", "Address does not exist", "addressId")
            u.defaultAddressId = addr.id
            json("customer" to customer(u), "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
        }
        "m.cartCreate" -> {
            val input = a["input"] as? Map<String, Any?> ?: emptyMap()
            val identity = input["buyerIdentity"] as? Map<String, Any?>
            val tokenGiven = identity?.get("customerAccessToken") as? String
            if (!tokenGiven.isNullOrEmpty() && state.userByToken(tokenGiven) == null) {
                cartErrors("INVALID", "Customer is invalid", "input", "buyerIdentity", "customerAccessToken")
            } else {
                val lines = (input["lines"] as? List<Map<String, Any?>>).orEmpty()
                lineProblem(lines)?.let { return cartErrors("INVALID", it, "input", "lines") }
                val c = state.newCart()
                identity?.let { buyer(c, it) }
                lines.forEach { l -> state.addLine(c, catalog.sku(l["merchandiseId"] as String)!!, quantity(l), attributes(l)) }
                (input["discountCodes"] as? List<String>)?.let { c.promoCodes.addAll(it) }
                cartPayload(c)
            }
        }
        "m.cartLinesAdd" -> withCart(a) { c ->
            val lines = (a["lines"] as? List<Map<String, Any?>>).orEmpty()
            lineProblem(lines)?.let { return@withCart cartErrors("INVALID", it, "lines") }
            lines.forEach { l -> state.addLine(c, catalog.sku(l["merchandiseId"] as String)!!, quantity(l), attributes(l)) }
            cartPayload(c)
        }
        "m.cartLinesUpdate" -> withCart(a) { c ->
            val updates = (a["lines"] as? List<Map<String, Any?>>).orEmpty()
            updates.firstOrNull { u -> c.lines.none { it.id == u["id"] } }?.let {
                return@withCart cartErrors("INVALID", "The merchandise line with id ${it["id"]} does not exist.", "lines")
            }
            updates.firstOrNull { u -> u["merchandiseId"] != null && catalog.sku(u["merchandiseId"] as String) == null }?.let {
                return@withCart cartErrors("INVALID", "The merchandise with id ${it["merchandiseId"]} does not exist.", "lines", "merchandiseId")
            }
            for (u in updates) {
                val i = c.lines.indexOfFirst { it.id == u["id"] }
                val line = c.lines[i]
                val q = (u["quantity"] as? Number)?.toInt() ?: line.quantity
                val sku = (u["merchandiseId"] as? String)?.let { catalog.sku(it) } ?: line.sku
                when {
                    q <= 0 -> c.lines.removeAt(i)
                    sku !== line.sku -> c.lines[i] = Line(line.id, sku, q, line.attributes)
                    else -> line.quantity = q
                }
            }
            cartPayload(c)
        }
        "m.cartLinesRemove" -> withCart(a) { c ->
            val ids = (a["lineIds"] as? List<String>).orEmpty()
            ids.firstOrNull { id -> c.lines.none { it.id == id } }?.let {
                return@withCart cartErrors("INVALID", "The merchandise line with id $it does not exist.", "lineIds")
            }
            c.lines.removeAll { it.id in ids }
            cartPayload(c)
        }
        "m.cartDiscountCodesUpdate" -> withCart(a) { c ->
            c.promoCodes.clear()
            c.promoCodes.addAll((a["discountCodes"] as? List<String>).orEmpty())
            cartPayload(c)
        }
        "m.cartBuyerIdentityUpdate" -> withCart(a) { c ->
            val identity = a["buyerIdentity"] as? Map<String, Any?> ?: emptyMap()
            val t = identity["customerAccessToken"] as? String
            if (!t.isNullOrEmpty() && state.userByToken(t) == null) return@withCart cartErrors("INVALID", "Customer is invalid", "buyerIdentity", "customerAccessToken")
            buyer(c, identity)
            cartPayload(c)
        }
        "m.cartDeliveryAddressesAdd" -> withCart(a) { c ->
            deliveryAddresses(c, (a["addresses"] as? List<Map<String, Any?>>).orEmpty())?.let { return@withCart cartErrors("INVALID", it, "addresses") }
            cartPayload(c)
        }
        "m.cartDeliveryAddressesUpdate" -> withCart(a) { c ->
            val list = (a["addresses"] as? List<Map<String, Any?>>).orEmpty()
            val kept = c.addresses.toList()
            c.addresses.clear()
            for (item in list) {
                val old = kept.firstOrNull { it["id"] == item["id"] }
                if (old != null) c.addresses.add(old.apply { item["selected"]?.let { this["selected"] = it } })
                else deliveryAddresses(c, listOf(item))?.let { return@withCart cartErrors("INVALID", it, "addresses") }
            }
            cartPayload(c)
        }
        "m.cartDeliveryAddressesRemove" -> withCart(a) { c ->
            val ids = (a["addressIds"] as? List<String>).orEmpty()
            ids.firstOrNull { id -> c.addresses.none { it["id"] == id } }?.let {
                return@withCart cartErrors("INVALID", "The delivery address with id $it does not exist.", "addressIds")
            }
            c.addresses.removeAll { it["id"] in ids }
            cartPayload(c)
        }
        "m.cartMetafieldsSet" -> {
            val sets = (a["metafields"] as? List<Map<String, Any?>>).orEmpty()
            val missing = sets.firstOrNull { state.cart(it["ownerId"] as? String) == null }
            if (missing != null) json("metafields" to emptyList<Any>(), "userErrors" to listOf(error("INVALID", "The specified cart does not exist.", "metafields", "ownerId")))
            else json("metafields" to sets.map { m ->
                state.cart(m["ownerId"] as String)!!.metafields[m["key"] as String] = m["value"]
                json("__typename" to "Metafield", "key" to m["key"], "value" to m["value"], "type" to (m["type"] ?: "single_line_text_field"))
            }, "userErrors" to emptyList<Any>())
        }
        else -> throw GqlError("Field '$name' doesn't exist on type '${if (type == "mutation") "Mutation" else "QueryRoot"}'")
    }

    // ---------------------------------------------------------------- customers

    private fun token(u: User): Json {
        val (t, expires) = state.issueToken(u)
        return json("__typename" to "CustomerAccessToken", "accessToken" to t, "expiresAt" to State.iso(expires))
    }

    private fun customerCreate(input: Map<String, Any?>): Json {
        val email = (input["email"] as? String)?.trim().orEmpty()
        val password = input["password"] as? String ?: ""
        return when {
            !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> errors("INVALID", "Email is invalid", "input", "email")
            state.user(email) != null -> errors("TAKEN", "Email has already been taken", "input", "email")
            password.length < 5 -> errors("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password")
            !phoneValid(input["phone"] as? String) -> errors("INVALID", "Phone is invalid", "input", "phone")
            else -> {
                val u = state.addUser(email, password)
                applyProfile(u, input)
                json("customer" to customer(u), "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
            }
        }
    }

    private fun customerUpdate(u: User, oldToken: String, input: Map<String, Any?>): Json {
        val email = input["email"] as? String
        if (email != null && state.user(email).let { it != null && it !== u }) return errors("TAKEN", "Email has already been taken", "customer", "email")
        val password = input["password"] as? String
        if (password != null && password.length < 5) return errors("TOO_SHORT", "Password is too short (minimum is 5 characters)", "customer", "password")
        if (!phoneValid(input["phone"] as? String)) return errors("INVALID", "Phone is invalid", "customer", "phone")
        applyProfile(u, input)
        if (email != null) u.email = email.trim()
        var newToken: Json? = null
        if (password != null) {
            // a new password ends every session of the customer; the answer carries a new token
            u.password = password
            state.customerTokens.entries.removeIf { it.value.first === u }
            newToken = token(u)
        }
        return json("customer" to customer(u), "customerAccessToken" to newToken, "customerUserErrors" to emptyList<Any>(), "userErrors" to emptyList<Any>())
    }

    /** An absent or empty phone is fine; a given one must be a number in E.164 form. */
    private fun phoneValid(phone: String?) = phone.isNullOrEmpty() || phone.matches(Regex("\\+[1-9][0-9]{6,14}"))

    private fun applyProfile(u: User, input: Map<String, Any?>) {
        (input["firstName"] as? String)?.let { u.firstName = it }
        (input["lastName"] as? String)?.let { u.lastName = it }
        (input["phone"] as? String)?.let { u.phone = it }
        (input["acceptsMarketing"] as? Boolean)?.let {
            u.acceptsMarketing = it
            u.emailConsent = if (it) "SUBSCRIBED" else "UNSUBSCRIBED"
        }
    }

    fun customer(u: User): Json {
        val orders = state.orders.filter { it.user === u || it.email.equals(u.email, true) }.sortedByDescending { it.createdAt }
        // In the real API, updatedAt, tags and the order statuses come from stored data. Here
        // updatedAt is always the time of the request, and tags is always empty. Every order has
        // financialStatus PAID. Its fulfillmentStatus is the order's own status upper-cased
        // (ORDERED, SHIPPED, DELIVERED or CANCELLED), and these are not values of the real
        // OrderFulfillmentStatus enum.
        return json(
            "__typename" to "Customer", "id" to u.gid, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
            "displayName" to "${u.firstName} ${u.lastName}".trim().ifEmpty { u.email }, "phone" to u.phone.ifEmpty { null },
            "acceptsMarketing" to u.acceptsMarketing, "createdAt" to State.iso(u.createdAt), "updatedAt" to State.iso(System.currentTimeMillis()),
            "numberOfOrders" to orders.size.toString(), "tags" to emptyList<String>(),
            "defaultAddress" to u.addresses.firstOrNull { it.id == u.defaultAddressId }?.let { address(it) },
            "addresses" to connection(u.addresses.map { address(it) }),
            "orders" to connection(orders.map { o ->
                json("__typename" to "Order", "id" to o.gid, "name" to o.name, "orderNumber" to o.number, "email" to o.email,
                    "processedAt" to State.iso(o.createdAt), "financialStatus" to "PAID", "fulfillmentStatus" to o.status.uppercase(),
                    "totalPrice" to money(o.totals.grand))
            })
        )
    }

    /** MailingAddressInput (country given as a code or a name) to stored fields. */
    private fun mailing(input: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (k in listOf("firstName", "lastName", "company", "address1", "address2", "city", "province", "zip", "phone")) if (input.containsKey(k)) out[k] = input[k]
        (input["country"] as? String)?.let { c -> out["country"] = countryCode(c) }
        return out
    }

    private fun countryCode(c: String) = regions.entries.firstOrNull { it.key.equals(c, true) || it.value.equals(c, true) }?.key ?: c

    private fun addressProblem(f: Map<String, Any?>): Pair<String, String>? = listOf("address1" to "Address1", "city" to "City", "country" to "Country", "zip" to "Zip")
        .firstOrNull { (k, _) -> (f[k] as? String).isNullOrBlank() }?.let { (k, label) -> k to "$label can't be blank" }

    fun address(a: Address): Json = json(
        "__typename" to "MailingAddress", "id" to a.id, "firstName" to a["firstName"], "lastName" to a["lastName"],
        "name" to "${a["firstName"]} ${a["lastName"]}".trim(), "company" to a["company"].ifEmpty { null },
        "address1" to a["address1"], "address2" to a["address2"].ifEmpty { null }, "city" to a["city"],
        "province" to a["province"], "provinceCode" to a["province"], "country" to (regions[a["country"]] ?: a["country"]),
        "countryCodeV2" to a["country"], "countryCode" to a["country"], "zip" to a["zip"], "phone" to a["phone"].ifEmpty { null },
        "formatted" to listOf(a["address1"], "${a["city"]}, ${a["province"]} ${a["zip"]}", regions[a["country"]] ?: a["country"]),
        "formattedArea" to "${a["city"]}, ${a["province"]}, ${regions[a["country"]] ?: a["country"]}"
    )

    private fun withCustomer(a: Map<String, Any?>, body: (User) -> Json): Json {
        val u = state.userByToken(a["customerAccessToken"] as? String) ?: return errors("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")
        return body(u)
    }

    // ---------------------------------------------------------------- carts

    private fun withCart(a: Map<String, Any?>, body: (Cart) -> Json): Json {
        val c = state.cart(a["cartId"] as? String) ?: return cartErrors("INVALID", "The specified cart does not exist.", "cartId")
        return body(c)
    }

    private fun quantity(l: Map<String, Any?>) = (l["quantity"] as? Number)?.toInt() ?: 1
    private fun attributes(l: Map<String, Any?>) = (l["attributes"] as? List<Map<String, Any?>>).orEmpty()

    private fun lineProblem(lines: List<Map<String, Any?>>): String? {
        for (l in lines) {
            val sku = catalog.sku(l["merchandiseId"] as? String) ?: return "The merchandise with id ${l["merchandiseId"]} does not exist."
            if (!sku.available) return "The product '${sku.product.name}' is already sold out."
            if (quantity(l) <= 0) return "The quantity must be positive."
        }
        return null
    }

    private fun buyer(c: Cart, identity: Map<String, Any?>) {
        if (identity.containsKey("customerAccessToken")) c.customer = state.userByToken(identity["customerAccessToken"] as? String)
        if (identity.containsKey("email")) c.email = identity["email"] as? String
        if (c.email.isNullOrEmpty()) c.email = c.customer?.email
        if (identity.containsKey("deliveryAddressPreferences")) {
            c.addresses.clear()
            (identity["deliveryAddressPreferences"] as? List<Map<String, Any?>>)?.forEach { p ->
                deliveryAddresses(c, listOf(json("address" to json("deliveryAddress" to p["deliveryAddress"], "copyFromCustomerAddressId" to p["customerAddressId"]))))
            }
        }
    }

    /** CartSelectableAddressInput items; an address may be copied from the customer's address book. */
    private fun deliveryAddresses(c: Cart, list: List<Map<String, Any?>>): String? {
        for (item in list) {
            val addr = item["address"] as? Map<String, Any?> ?: return "An address is required."
            val copyFrom = addr["copyFromCustomerAddressId"] as? String
            var fields: Map<String, Any?> = (addr["deliveryAddress"] as? Map<String, Any?>)?.let { d ->
                d.filterKeys { it != "provinceCode" && it != "countryCode" } +
                    mapOf("province" to (d["provinceCode"] ?: d["province"]), "country" to (d["countryCode"] ?: d["country"])?.toString()?.let { countryCode(it) })
            } ?: emptyMap()
            if (copyFrom != null) {
                val saved = c.customer?.addresses?.firstOrNull { it.id == copyFrom } ?: return "The customer address with id $copyFrom does not exist."
                fields = saved.fields + fields.filterValues { it != null && it != "" }
            }
            if (item["selected"] == true || c.addresses.none { it["selected"] == true }) c.addresses.forEach { it["selected"] = false }
            c.addresses.add(json("id" to "gid://shopify/CartSelectableAddress/${state.nextId()}", "selected" to (item["selected"] as? Boolean ?: c.addresses.none { it["selected"] == true }),
                "oneTimeUse" to (item["oneTimeUse"] ?: false), "address" to json("deliveryAddress" to fields)))
        }
        return null
    }

    private fun money(v: Double) = json("__typename" to "MoneyV2", "amount" to "%.2f".format(java.util.Locale.US, v), "currencyCode" to currency)

    fun cart(c: Cart): Json {
        val t = state.totals(c)
        val deliveryAddress = { a: Json -> ((a["address"] as Map<*, *>)["deliveryAddress"] as Map<String, Any?>).let { f ->
            json("__typename" to "MailingAddress", "firstName" to f["firstName"], "lastName" to f["lastName"], "address1" to f["address1"], "address2" to f["address2"],
                "city" to f["city"], "province" to f["province"], "provinceCode" to f["province"], "zip" to f["zip"], "phone" to f["phone"],
                "countryCodeV2" to f["country"], "country" to (regions[f["country"]] ?: f["country"]))
        } }
        // checkoutUrl points at this server's checkout/<token> path rather than a Shopify checkout
        // page. note is always null and attributes is always empty. buyerIdentity countryCode is
        // always US, whatever country the buyer identity was given.
        return json(
            "__typename" to "Cart", "id" to c.id, "checkoutUrl" to "${base()}checkout/${c.token}",
            "totalQuantity" to c.lines.sumOf { it.quantity }, "note" to null, "attributes" to emptyList<Any>(),
            "buyerIdentity" to json("__typename" to "CartBuyerIdentity", "email" to c.email, "phone" to c.customer?.phone, "countryCode" to "US",
                "customer" to c.customer?.let { customer(it) }),
            "lines" to connection(c.lines.map { l ->
                val s = l.sku
                // A line's totalAmount is always its price times its quantity, so promo-code
                // discounts appear only in the cart-level cost. In Shopify, discounts allocated to
                // a line lower that line's total.
                json("__typename" to "CartLine", "id" to l.id, "quantity" to l.quantity,
                    "attributes" to l.attributes.map { json("key" to it["key"], "value" to it["value"]) },
                    "merchandise" to json("__typename" to "ProductVariant", "id" to s.gid, "title" to "${s.color.name} / ${s.size}", "sku" to s.barcode,
                        "availableForSale" to s.available, "price" to money(s.price), "compareAtPrice" to money(s.product.regular),
                        "image" to json("url" to catalog.productImages(s.product, s.color)[0]),
                        "selectedOptions" to listOf(json("name" to "Color", "value" to s.color.name), json("name" to "Size", "value" to s.size)),
                        "product" to json("__typename" to "Product", "id" to s.product.gid, "title" to s.product.name, "handle" to s.product.handle)),
                    "cost" to json("amountPerQuantity" to money(s.price), "subtotalAmount" to money(s.price * l.quantity), "totalAmount" to money(s.price * l.quantity)))
            }),
            "cost" to json("subtotalAmount" to money(t.subtotal), "totalAmount" to money(t.grand), "totalTaxAmount" to money(t.tax),
                "checkoutChargeAmount" to money(t.grand)),
            "discountCodes" to t.codes.map { (code, ok) -> json("code" to code, "applicable" to ok) },
            "deliveryGroups" to connection(c.addresses.filter { it["selected"] == true }.map { a ->
                json("__typename" to "CartDeliveryGroup", "id" to a["id"], "deliveryAddress" to deliveryAddress(a))
            }),
            "delivery" to json("addresses" to c.addresses.map { a ->
                json("__typename" to "CartSelectableAddress", "id" to a["id"], "selected" to a["selected"], "oneTimeUse" to a["oneTimeUse"],
                    "address" to deliveryAddress(a).apply { this["__typename"] = "CartDeliveryAddress" })
            })
        )
    }

    private fun cartPayload(c: Cart) = json("cart" to cart(c), "userErrors" to emptyList<Any>(), "warnings" to emptyList<Any>())

    // ---------------------------------------------------------------- errors

    private fun error(code: String, message: String, vararg field: String) =
        json("__typename" to "CustomerUserError", "code" to code, "field" to field.toList(), "message" to message)

    /** A customer payload with one error, under both customerUserErrors and userErrors. */
    private fun errors(code: String, message: String, vararg field: String): Json {
        val e = listOf(error(code, message, *field))
        return json("customer" to null, "customerAccessToken" to null, "customerAddress" to null, "deletedCustomerAddressId" to null,
            "customerUserErrors" to e, "userErrors" to e)
    }

    private fun cartErrors(code: String, message: String, vararg field: String) =
        json("cart" to null, "userErrors" to listOf(error(code, message, *field).apply { this["__typename"] = "CartUserError" }), "warnings" to emptyList<Any>())
}
