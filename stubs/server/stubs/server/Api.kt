/*
 * Part of the stand-in backend (stubs/server): stands in for the app's own backend under
 * <base>/api/ (the "1/shopify", "2/shopify", "1/sfcc", "2/sfcc", "1/payments" and
 * "ProductService.svc" paths of the app's Retrofit interfaces). Each answer is computed from the
 * request, the catalog and the state, in the JSON shapes of the app's model classes, with the
 * app's response convention: "code" "00" for success, other codes with an errorMessage.
 */
package stubs.server

import java.util.Base64
import java.util.Locale

class Api(private val s: StubServer) {
    private val state get() = s.state
    private val catalog get() = s.catalog
    private val data get() = s.data

    fun routes(): List<Route> = listOf(
        // ------------------------------------------------------------ start: strings, settings, update check
        Route("GET", "1/shopify/product/localizedstrings/{lang}/{date}") { r, p ->
            val modified = data["stringsModified"].asString
            ok("LastModifiedDate" to modified, "LocalizedStringList" to if (p[1] == modified) null else s.strings.list(p[0]))
        },
        Route("GET", "1/shopify/product/kvrepo/{shop}/{locale}") { _, _ ->
            ok("Data" to data.getAsJsonObject("kv").entrySet().map { (k, v) ->
                json("Key" to k, "Value" to v.asString.let { if (it.startsWith("info/")) s.base + it else it })
            })
        },
        Route("GET", "1/shopify/product/brandinfo") { _, _ -> catalog.brandInfoJson() },
        Route("GET", "1/shopify/product/checkupdate") { r, _ -> checkUpdate(r) },
        Route("GET", "1/sfcc/product/onboarding/") { _, _ -> ok("ImagePath" to s.base + data["onboardingImage"].asString, "SweepstakeURL" to "") },
        Route("POST", "1/sfcc/customer/myprofile/shoppref") { r, _ ->
            val key = r.s("key") ?: ""
            if (catalog.brands.none { it.key == key }) fail("01", "Unknown shop preference '$key'.")
            else { state.user(r.s("email"))?.shopPreference = key; ok() }
        },
        Route("GET", "1/sfcc/etc/setting/api") { _, _ -> ok("ApiUrlList" to listOf(json("Name" to "Stand-in server", "Url" to s.base))) },
        Route("POST", "1/shopify/security/public_access_token") { _, _ ->
            val token = state.newToken()
            state.storefrontTokens.add(token)
            val shop = data.getAsJsonObject("shop")
            ok("StorefrontAccessToken" to token, "Shop_id" to shop["id"].asString, "Shop_domain" to shop["domain"].asString,
                "Title" to "Stand-in shop", "ForiOS" to false)
        },
        Route("POST", "1/shopify/customer/wishandbasket/count") { r, _ ->
            val u = state.userByToken(r.s("customer_access_token")) ?: state.user(r.s("email"))
            ok("BasketCount" to (state.cart(r.s("cartId"))?.lines?.sumOf { it.quantity } ?: 0),
                "WishListCount" to (u?.wishlist?.size ?: 0), "RecentlyviewCount" to (u?.recent?.size ?: 0), "SaveforlaterCount" to (u?.saved?.size ?: 0))
        },

        // ------------------------------------------------------------ catalog
        Route("GET", "1/shopify/product/menu") { _, _ -> catalog.menuJson() },
        Route("POST", "1/shopify/product/categorybyid") { r, _ ->
            val key = r.s("categoryName")?.substringBefore('|').orEmpty()
            val title = catalog.categoryName(key) ?: return@Route fail("01", "The category '$key' was not found.")
            catalog.listJson(query(r, catalog.products.filter { catalog.inCategory(it, key) }), title, key, s.strings)
        },
        Route("POST", "1/shopify/product/search") { r, _ ->
            val keyword = r.s("categoryName")?.trim().orEmpty()
            if (keyword.isEmpty()) fail("01", "Please enter a search term.")
            else catalog.listJson(query(r, catalog.search(keyword)), keyword, keyword, s.strings)
        },
        Route("GET", "1/shopify/product/productbyid/{id}") { _, p -> productResponse(catalog.product(p[0])) },
        Route("GET", "2/sfcc/product/productbyid/{id}/{color}") { _, p -> productResponse(catalog.product(p[0]), p[1]) },
        Route("GET", "2/sfcc/product/productbyid/{id}/{color}/{size}") { _, p -> productResponse(catalog.product(p[0]), p[1], p[2]) },
        Route("GET", "ProductService.svc/1/catalog/productinfo/completethelook/{id}") { _, p ->
            val product = catalog.product(p[0]) ?: return@Route fail("01", "This product is no longer available.")
            val brand = catalog.brandOf(product)
            ok("RelatedProductList" to catalog.products.filter { o ->
                o !== product && !o.giftCard && !o.donation && o.categories.none { it in product.categories } && o.categories.any { catalog.brandOf(it) === brand || it.startsWith("acc_") }
            }.sortedByDescending { it.sold }.take(4).map { catalog.productJson(it) })
        },
        Route("GET", "ProductService.svc/1/catalog/productinfo/{id}") { _, p ->
            catalog.product(p[0])?.let { catalog.productJson(it).apply { put("code", "00"); put("result", true) } }
                ?: fail("01", "This product is no longer available.")
        },
        Route("POST", "ProductService.svc/5/catalog/waitlist") { r, _ -> waitList(r) },
        Route("POST", "ProductService.svc/5/catalog/waitlistpdp") { r, _ -> waitList(r) },
        Route("POST", "1/shopify/product/recommendation") { r, _ ->
            val product = catalog.product(r.s("productId"))
            val key = r.s("categoryName")?.takeIf { it.isNotBlank() } ?: product?.categories?.first() ?: ""
            val list = catalog.products.filter { it !== product && !it.giftCard && !it.donation && (key.isEmpty() || catalog.inCategory(it, key)) }
            catalog.listJson(Catalog.Query(list, 1, 1, r.i("pageSize").takeIf { it > 0 } ?: 12, emptySet(), null, null, r.locale),
                catalog.categoryName(key) ?: "You may also like", key, s.strings)
        },
        Route("POST", "1/shopify/product/recommendation/{kind}") { r, p -> recommendation(r, p[0]) },
        Route("GET", "1/shopify/product/specialoffers") { _, _ ->
            ok("SpecialOffers" to data.getAsJsonArray("offers").map { e ->
                val o = e.asJsonObject
                json("Title" to o["title"].asString, "Description" to o["description"].asString, "PromoCode" to o.strs("codes"),
                    "CategoryKey" to o["category"].asString, "PromoType" to o["type"].asString,
                    "ImageURL" to catalog.image("offer-${o["category"].asString}", catalog.brandOf(o["category"].asString)?.color ?: "9e9e9e"))
            })
        },
        Route("GET", "1/sfcc/product/productpromotiondatabyid/{ids}") { _, p ->
            ok("ProductPromotionList" to p[0].split(',').mapNotNull { key -> catalog.products.firstOrNull { key.startsWith(it.id) } }.distinct().map { pr ->
                val j = catalog.productJson(pr)
                json("ProductId" to pr.id, "SalePrice" to pr.price, "OriginalPrice" to pr.regular, "Promotions" to j["Promotions"], "IsDonation" to false)
            })
        },
        Route("GET", "1/sfcc/product/productoosbyid/{ids}") { _, p ->
            ok("ProductOOSList" to p[0].split(',').map { id -> json("ProductId" to id, "IsOOS" to (catalog.product(id)?.inStock() != true)) })
        },
        Route("POST", "1/sfcc/product/productbyid/scanbarcode") { r, _ ->
            val code = r.s("ScanBarcode")?.trim().orEmpty()
            val sku = catalog.skuByBarcode(code) ?: return@Route fail("01", "No product was found for barcode '$code'.")
            // an SFCC answer: sizes are named as the product's VariantId names the tag's size, by colour id and size
            val product = catalog.lineJson(sku, 1)
            @Suppress("UNCHECKED_CAST")
            (product["Variants"] as List<Json>).forEach { v -> (v["Sizes"] as List<Json>).forEach { it["VariantId"] = "${v["ColorId"]}${it["SizeId"]}" } }
            ok("product" to product)
        },
        Route("POST", "1/sfcc/product/bopis/store") { r, _ -> findStores(r) },
        Route("POST", "1/sfcc/product/bopis/store/default") { r, _ ->
            val sku = catalog.product(r.s("productId"))?.let { catalog.sku(it, r.s("colorId"), r.s("sizeId")) }
            val near = nearest(r.d("latitude"), r.d("longitude"))
            val store = catalog.stores.firstOrNull { it.id == r.s("myStoreId") } ?: near.firstOrNull()?.first
            ok("DefaultStore" to store?.let { st -> storeJson(st, sku, r.i("quantity").coerceAtLeast(1), near.firstOrNull { it.first === st }?.second) })
        },
        Route("POST", "1/sfcc/product/narvaredd") { r, _ ->
            val zip = r.s("zipcode")?.trim().orEmpty()
            if (!zip.matches(Regex("\\d{5}"))) fail("01", "Please enter a valid 5-digit ZIP code.", "zipcode" to zip)
            else {
                // delivery takes longer the farther the ZIP code is from the west-coast warehouse
                val days = 3 + zip.first().digitToInt().let { if (it >= 9) 0 else (9 - it) / 3 }
                val date = java.text.SimpleDateFormat("EEE, MMM d", Locale.US).format(java.util.Date(System.currentTimeMillis() + days * State.DAY))
                ok("zipcode" to zip, "message" to "Get it by $date", "edd_days" to days)
            }
        },

        // ------------------------------------------------------------ customers
        Route("GET", "1/shopify/customer/check/{email}") { _, p ->
            val email = decode64(p[0])
            val u = state.user(email) ?: return@Route fail("012", "No account exists for $email.", "email" to email)
            userInfo(u)
        },
        Route("POST", "1/shopify/customer/create") { r, _ ->
            val email = r.s("email")?.trim().orEmpty()
            val password = r.s("password").orEmpty()
            when {
                !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> fail("01", "Please enter a valid email address.")
                state.user(email) != null -> fail("01", "An account already exists for $email.")
                password.length < 5 -> fail("01", "Your password must be at least 5 characters.")
                (r.s("firstName").isNullOrBlank() || r.s("lastName").isNullOrBlank()) -> fail("01", "Please enter your first and last name.")
                else -> {
                    val u = state.addUser(email, password)
                    u.firstName = r.s("firstName")!!
                    u.lastName = r.s("lastName")!!
                    u.phone = r.s("phone").orEmpty()
                    u.acceptsMarketing = r.b("acceptsMarketing")
                    if (u.acceptsMarketing) u.emailConsent = "SUBSCRIBED"
                    ok("email" to u.email, "id" to u.gid, "customerId" to u.gid)
                }
            }
        },
        Route("POST", "1/shopify/customer/marketing_consent") { r, _ ->
            val u = state.user(r.s("email")) ?: return@Route fail("01", "Customer not found.")
            (r.obj("email_marketing_consent") ?: r.obj("emailMarketingConsent"))?.text("marketing_state", "marketingState")
                ?.let { u.emailConsent = it; u.acceptsMarketing = it == "SUBSCRIBED" }
            (r.obj("sms_marketing_consent") ?: r.obj("smsMarketingConsent"))?.text("marketing_state", "marketingState")?.let { u.smsConsent = it }
            r.s("phone", "phoneNumber")?.takeIf { it.isNotBlank() }?.let { u.phone = it }
            subscription(u)
        },
        Route("POST", "1/shopify/customer/subscribe/profile") { r, _ -> state.user(r.s("email"))?.let { subscription(it) } ?: fail("01", "Customer not found.") },
        Route("POST", "1/shopify/customer/pushnotification/add/") { r, _ ->
            val token = r.s("deviceToken").orEmpty()
            if (token.isBlank()) return@Route fail("01", "A device token is required.")
            state.user(r.s("email"))?.pushTokens?.add(token)
            ok("device" to if (r.b("iOS", "isIOS")) "ios" else "android",
                "PushNotificationDevice" to json("DeviceToken" to token, "AppDomain" to r.s("appDomain"), "Email" to r.s("email"),
                    "Region" to r.s("region"), "Available" to r.b("available")))
        },
        Route("POST", "1/shopify/customer/cartid/add") { r, _ ->
            val u = state.user(r.s("email")) ?: return@Route fail("01", "Customer not found.")
            val c = state.cart(r.s("cartId")) ?: return@Route fail("01", "The specified cart does not exist.")
            u.cartId = c.id
            if (c.customer == null) { c.customer = u; c.email = c.email ?: u.email }
            ok()
        },
        Route("POST", "1/shopify/customer/cart/migrate") { r, _ ->
            val target = state.cart(r.s("cartId")) ?: return@Route fail("01", "The specified cart does not exist.")
            val from = state.cart(r.s("cartIdToBeMigrated"))
            if (from != null && from !== target) {
                from.lines.forEach { state.addLine(target, it.sku, it.quantity, it.attributes) }
                from.promoCodes.filter { it !in target.promoCodes }.forEach { target.promoCodes.add(it) }
                state.carts.remove(from.id)
            }
            ok("id" to target.id, "quantity" to target.lines.sumOf { it.quantity })
        },
        Route("POST", "1/shopify/customer/appuser") { r, _ -> if (state.user(r.s("email")) != null) ok() else fail("01", "Customer not found.") },
        Route("POST", "1/shopify/customer/recentlyview") { r, _ -> signedIn(r) { u -> products(u.recent) } },
        Route("POST", "1/shopify/customer/recentlyview/add") { r, _ ->
            signedIn(r) { u ->
                val p = catalog.product(r.s("productId")) ?: return@signedIn fail("01", "This product is no longer available.")
                u.recent.remove(p.gid)
                u.recent.add(0, p.gid)
                while (u.recent.size > 20) u.recent.removeAt(u.recent.size - 1)
                products(u.recent)
            }
        },
        Route("POST", "2/shopify/customer/wishlist") { r, _ -> signedIn(r) { u -> variants(u.wishlist.map { it to 1 }) } },
        Route("POST", "2/shopify/customer/wishlist/add") { r, _ ->
            signedIn(r) { u ->
                val sku = skuOf(r) ?: return@signedIn fail("01", "This product is no longer available.")
                val limit = data.getAsJsonObject("kv")["aWishlistCount"].asInt
                if (sku.gid !in u.wishlist) {
                    if (u.wishlist.size >= limit) return@signedIn fail("30", "Your wishlist is full ($limit items).")
                    u.wishlist.add(sku.gid)
                }
                variants(u.wishlist.map { it to 1 })
            }
        },
        Route("POST", "2/shopify/customer/wishlist/delete") { r, _ ->
            signedIn(r) { u ->
                val sku = skuOf(r)
                // a product id alone removes every colour and size of that product
                if (sku != null && r.s("productVariantId").isNullOrBlank().not()) u.wishlist.remove(sku.gid)
                else catalog.product(r.s("productId"))?.let { p -> u.wishlist.removeAll { catalog.sku(it)?.product === p } }
                variants(u.wishlist.map { it to 1 })
            }
        },
        Route("POST", "1/sfcc/customer/wishlist/put") { r, _ ->
            // the picker of the wishlist changes the colour or size of one wished item
            val u = userById(r.s("userId").orEmpty()) ?: return@Route fail("01", "Customer not found.")
            val old = r.s("lineItemId").orEmpty()
            val i = u.wishlist.indexOf(old)
            if (i < 0) return@Route fail("01", "The wishlist item was not found.")
            val p = catalog.product(r.s("productId")) ?: catalog.sku(old)!!.product
            val variant = r.s("variantId").orEmpty()
            val sku = catalog.sku(variant) ?: p.colors.firstOrNull { variant.startsWith(it.id) }?.let { c -> catalog.sku(p, c.id, variant.removePrefix(c.id)) }
                ?: return@Route fail("01", "Please select a color and size.")
            if (sku.gid in u.wishlist && sku.gid != old) u.wishlist.removeAt(i) else u.wishlist[i] = sku.gid
            ok("ListId" to "wishlist-${u.number}", "UserId" to u.gid, "WishListDetails" to u.wishlist.mapNotNull { catalog.sku(it) }.map { w ->
                json("LineItemId" to w.gid, "ProductId" to w.product.id, "DisplayName" to w.product.name, "ProductName" to w.product.name,
                    "CategoryName" to w.product.categories.firstOrNull(), "ImageFileSrc" to catalog.productImages(w.product, w.color)[0],
                    "Quantity" to 1, "ListPrice" to w.price, "OriginalPrice" to w.product.regular, "IsFinalSale" to w.product.finalSale,
                    "IsOOS" to !w.available, "OnProductCatalog" to true, "SelectedColor" to w.color.name, "SelectedSize" to w.size,
                    "VariantId" to w.color.id + w.size, "Variants" to catalog.productJson(w.product)["Variants"])
            })
        },
        Route("POST", "1/shopify/customer/saveforlater") { r, _ -> signedIn(r) { u -> variants(u.saved) } },
        Route("POST", "1/shopify/customer/saveforlater/add") { r, _ ->
            signedIn(r) { u ->
                val sku = skuOf(r) ?: return@signedIn fail("01", "This product is no longer available.")
                if (u.saved.none { it.first == sku.gid }) {
                    if (u.saved.size >= 50) return@signedIn fail("28", "You can save up to 50 items for later.")
                    u.saved.add(0, sku.gid to r.i("quantity").coerceAtLeast(1))
                }
                variants(u.saved)
            }
        },
        Route("POST", "1/shopify/customer/saveforlater/delete") { r, _ ->
            signedIn(r) { u ->
                val sku = skuOf(r) ?: return@signedIn fail("01", "This product is no longer available.")
                u.saved.removeAll { it.first == sku.gid }
                variants(u.saved)
            }
        },
        Route("POST", "1/shopify/customer/getbasket") { r, _ ->
            val id = r.s("cartId").orEmpty()
            if (id.isEmpty()) basket(null) else state.cart(id)?.let { basket(it) } ?: fail("20", "The cart is no longer available.")
        },
        Route("POST", "1/sfcc/checkout/addcoupon") { r, _ ->
            val c = state.cart(r.s("BasketId")) ?: return@Route fail("01", "The specified cart does not exist.")
            val code = r.s("CouponCode")?.trim()?.uppercase().orEmpty()
            val promo = state.promo(code)
            val minimum = promo?.get("minimum")?.asDouble ?: 0.0
            when {
                code.isEmpty() -> fail("01", "Please enter a promo code.")
                promo == null -> fail("01", "Promo code $code is not valid.")
                code in c.promoCodes -> fail("01", "Promo code $code is already applied.")
                state.totals(c).subtotal < minimum -> fail("01", "Promo code $code needs a subtotal of $${"%.2f".format(Locale.US, minimum)}.")
                else -> { c.promoCodes.add(code); basket(c) }
            }
        },
        Route("POST", "1/sfcc/checkout/deletecoupon") { r, _ ->
            val c = state.cart(r.s("BasketId")) ?: return@Route fail("01", "The specified cart does not exist.")
            val code = r.s("CouponItemId").orEmpty()
            if (!c.promoCodes.removeIf { it.equals(code, true) }) fail("01", "Promo code $code is not applied.") else basket(c)
        },
        Route("POST", "1/shopify/customer/order_history") { r, _ ->
            signedIn(r) { u ->
                val list = state.orders.filter { it.user === u || it.email.equals(u.email, true) }.sortedByDescending { it.createdAt }
                ok("TotalRecords" to list.size, "OrderHistoryInfoList" to list.map { orderInfo(it) })
            }
        },
        // receipts of purchases made in the stores: the stand-in sells online only, so a customer has none
        Route("GET", "1/sfcc/customer/orderhistory/store/{customerId}/pagesize/{size}/page/{page}/email/{email}/month/{month}") { _, p ->
            if (userById(p[0]) == null) fail("01", "Customer not found.") else ok("TotalRecords" to 0, "OrderHistoryInfoList" to emptyList<Any>())
        },
        Route("GET", "1/sfcc/customer/orderhistory/store/detail/{customerId}/{orderNo}/{storeId}") { _, p -> fail("18", "No store receipt ${p[1]} was found.") },
        Route("POST", "1/shopify/customer/order_detail") { r, _ ->
            val o = state.order(r.s("orderId", "orderName"))
            if (o == null || !o.email.equals(r.s("email")?.trim(), true)) fail("18", "We couldn't find that order.") else orderDetail(o)
        },
        Route("POST", "1/shopify/customer/order_track") { r, _ ->
            val o = state.order(r.s("orderName")?.takeIf { it.isNotBlank() } ?: r.s("orderId"))
            // an order push opens the order by its number alone (the app sends no email then)
            val email = r.s("email")?.trim()
            if (o == null || !email.isNullOrEmpty() && !o.email.equals(email, true)) fail("18", "We couldn't find an order with that number and email.") else orderDetail(o)
        },
        Route("POST", "1/shopify/customer/order/cancel") { r, _ ->
            val o = state.order(r.s("orderId"))
            when {
                o == null || !o.email.equals(r.s("email")?.trim(), true) -> fail("18", "We couldn't find that order.")
                !state.cancel(o) -> fail("01", "Order ${o.name} has already been processed and can no longer be cancelled.")
                else -> ok("orderId" to o.gid, "email" to o.email, "reason" to "CUSTOMER", "notifyCustomer" to "true")
            }
        },
        Route("POST", "1/shopify/customer/newsletter") { r, _ ->
            val email = r.s("Email", "email")?.trim().orEmpty()
            if (!email.contains('@')) fail("01", "Please enter a valid email address.")
            else { state.newsletterEmails[email.lowercase()] = r.json.entrySet().associate { (k, v) -> k to v.str() }; ok("Email" to email) }
        },
        Route("GET", "1/shopify/customer/address/shipping/codeinfo") { _, _ ->
            val countries = s.regions.map { (code, name) ->
                json("CountryCode" to code, "CountryName" to name, "RegionList" to regionList(code))
            }
            ok("RegionList" to regionList("US"), "CountryList" to countries, "BillingCountryList" to countries)
        },
        Route("POST", "1/sfcc/customer/updatemystore") { r, _ ->
            val u = state.user(r.s("email")) ?: return@Route fail("01", "Customer not found.")
            val store = catalog.stores.firstOrNull { it.id == r.s("storeId") } ?: return@Route fail("40", "The store was not found.")
            u.storeId = store.id
            userInfo(u)
        },

        // ------------------------------------------------------------ legacy SFCC account calls
        Route("POST", "1/sfcc/customer/login") { r, _ ->
            val auth = r.obj("authorizeCustomer")
            state.signIn(auth?.text("id"), auth?.text("password"))?.let { userInfo(it) } ?: fail("01", "The email or password is incorrect.")
        },
        Route("POST", "1/sfcc/customer/logout") { _, _ -> ok("logout" to true) },
        Route("POST", "1/sfcc/customer/ocapi/guest") { _, _ ->
            val id = "guest-${state.nextId()}"
            state.guests[id] = ""
            ok("UserId" to id, "customerId" to id, "IsRegisterUser" to false)
        },
        Route("POST", "1/sfcc/customer/ocapi/guest/login") { r, _ ->
            val email = r.s("email")?.trim().orEmpty()
            when {
                !email.contains('@') -> fail("01", "Please enter a valid email address.")
                state.user(email) != null -> fail("012", "This email is already registered. Please sign in.")
                else -> {
                    val id = r.s("userId")?.takeIf { it.isNotBlank() } ?: "guest-${state.nextId()}"
                    state.guests[id] = email
                    ok("UserId" to id, "customerId" to id, "Email" to email, "IsRegisterUser" to false)
                }
            }
        },
        Route("GET", "1/sfcc/customer/login/forgotpassword/{email}") { _, p ->
            val u = state.user(decode64(p[0])) ?: return@Route fail("01", "We couldn't find an account with that email.")
            u.resetToken = state.newToken()
            ok("Email" to u.email)
        },
        Route("POST", "1/sfcc/customer/login/resetpassword") { r, _ ->
            val u = state.user(r.s("login"))
            val password = r.s("newPassword").orEmpty()
            when {
                u == null || u.resetToken == null || u.resetToken != r.s("resetToken") -> fail("01", "This password reset link is invalid or has expired.")
                password.length < 5 -> fail("01", "Your password must be at least 5 characters.")
                else -> {
                    u.password = password
                    u.resetToken = null
                    state.customerTokens.entries.removeIf { it.value.first === u }
                    ok()
                }
            }
        },
        Route("POST", "1/sfcc/customer/newsletter") { r, _ -> newsletter(r.s("Email").orEmpty(), r) },
        Route("POST", "1/sfcc/customer/myprofile/newsletter/personal/{customerId}") { r, _ -> newsletter(r.s("Email").orEmpty(), r) },
        Route("GET", "1/sfcc/customer/newsletter/{email}/{customerId}") { _, p ->
            val email = p[0].trim().lowercase()
            val saved = state.newsletterEmails[email]
            ok("Email" to email, "EmailPermissionStatus" to if (saved != null) "Y" else "N",
                "Forever21" to (saved?.get("Forever21") == "true"), "Forever21Men" to (saved?.get("Forever21Men") == "true"),
                "Forever21Kids" to (saved?.get("Forever21Kids") == "true"), "Forever21Plus" to (saved?.get("Forever21Plus") == "true"),
                "Language" to saved?.get("Language"))
        },
        Route("POST", "1/payments/giftcard/balance") { r, _ -> giftCards(r) },
        Route("POST", "1/sfcc/customer/giftcard/validation") { r, _ -> giftCards(r) },
        Route("POST", "1/sfcc/customer/giftcard/balance") { r, _ ->
            val card = giftCard(r.s("CardId", "cardNumber", "CardNumber"), r.s("CardPin", "pin", "Pin"))
                ?: return@Route fail("01", "The gift card number or PIN is incorrect.")
            ok("Balance" to "%.2f".format(Locale.US, card.second))
        },

        // ------------------------------------------------------------ address book of the SFCC screens
        Route("GET", "1/sfcc/customer/addresslist/{customerId}") { _, p ->
            val u = userById(p[0]) ?: return@Route fail("01", "Customer not found.")
            ok("AddressList" to u.addresses.map { addressInfo(it.fields, it.id, it.id == u.defaultAddressId) })
        },
        Route("GET", "1/sfcc/customer/address/{customerId}/{addressId}") { _, p ->
            val u = userById(p[0]) ?: return@Route fail("01", "Customer not found.")
            val a = u.addresses.firstOrNull { it.id == p[1] } ?: return@Route fail("01", "The address was not found.")
            ok("Address" to addressInfo(a.fields, a.id, a.id == u.defaultAddressId))
        },
        Route("POST", "1/sfcc/customer/address") { r, _ -> saveAddress(r, null) },
        Route("POST", "1/sfcc/customer/address/update") { r, _ -> saveAddress(r, r.obj("Address")?.text("AddressId")) },
        Route("POST", "1/sfcc/customer/address/shipping/default") { r, _ ->
            val u = requestUser(r) ?: return@Route fail("01", "Customer not found.")
            val a = u.addresses.firstOrNull { it.id == r.s("AddressId") } ?: return@Route fail("01", "The address was not found.")
            u.defaultAddressId = a.id
            ok("Address" to addressInfo(a.fields, a.id, true))
        },
        Route("POST", "1/sfcc/customer/address/delete") { r, _ ->
            val u = requestUser(r) ?: return@Route fail("01", "Customer not found.")
            val a = u.addresses.firstOrNull { it.id == r.s("AddressId") } ?: return@Route fail("01", "The address was not found.")
            u.addresses.remove(a)
            if (u.defaultAddressId == a.id) u.defaultAddressId = u.addresses.firstOrNull()?.id
            ok("Address" to addressInfo(a.fields, a.id, false))
        },

        // ------------------------------------------------------------ legacy SFCC basket calls (product sets, barcode result, donations)
        Route("POST", "1/sfcc/checkout/addtobasket") { r, _ -> addToBasket(r) },
        Route("POST", "1/sfcc/checkout/guest/addtobasket") { r, _ -> addToBasket(r) },
        Route("POST", "1/sfcc/checkout/addtobasketlist") { r, _ -> addToBasket(r) },
        Route("GET", "1/sfcc/checkout/getbasket/{customerId}") { _, p -> basket(userById(p[0])?.cartId?.let { state.cart(it) }) },
        Route("GET", "1/sfcc/checkout/deleteoutofstock/{customerId}") { _, p ->
            val c = userById(p[0])?.cartId?.let { state.cart(it) } ?: return@Route fail("01", "The specified cart does not exist.")
            c.lines.removeAll { !it.sku.available }
            basket(c)
        },
    )

    // ---------------------------------------------------------------- helpers

    private fun checkUpdate(r: Req): Json {
        val os = r.query["ostype"].orEmpty()
        val version = r.query["osversion"].orEmpty()
        if (os.isBlank() || version.isBlank()) return fail("01", "ostype and osversion are required.")
        val v = data.getAsJsonObject("appVersion")
        val check = when {
            compareVersions(version, v["minimum"].asString) < 0 -> "mandatory"
            compareVersions(version, v["latest"].asString) < 0 -> "optional"
            else -> ""
        }
        return ok("CheckUpdate" to check, "EnableBOPIS" to true, "EnableBOPISWithBR" to false, "EnableNarvarEDD" to true, "EnableIdMe" to false,
            "ProductRecommendations" to emptyList<Any>())
    }

    /** A wait-list entry: the product in the size its VariantId names, else in the colour and size named (a coming-soon product may name none). */
    private fun waitList(r: Req): Json {
        val p = catalog.product(r.s("ProductId")) ?: return fail("01", "This product is no longer available.")
        val email = r.s("Email")?.trim().orEmpty()
        if (!email.contains('@')) return fail("01", "Please enter a valid email address.")
        val sku = catalog.sku(r.s("VariantId"))?.takeIf { it.product === p }
        state.waitList.add(WaitEntry(p, sku?.color ?: p.colors.firstOrNull { it.name.equals(r.s("ProductColorName"), true) },
            sku?.size ?: p.sizes.firstOrNull { it.equals(r.s("ProductSizeName"), true) }, email))
        return ok()
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    private fun query(r: Req, products: List<Catalog.Product>): Catalog.Query {
        val selected = HashSet<String>()
        r.json.getAsJsonArray("SFCCFilterRequest")?.forEach { e -> e.asJsonObject["key"].str()?.let { selected.add(it) } }
        for (name in listOf("filterColor", "filterSize")) r.s(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { selected.addAll(it) }
        val min = r.s("minPrice")?.toDoubleOrNull()?.takeIf { it > 0 }
        val max = r.s("maxPrice")?.toDoubleOrNull()?.takeIf { it > 0 }
        return Catalog.Query(products, r.i("sortby"), r.i("pageNumber"), r.i("pageSize").takeIf { it > 0 } ?: 24, selected, min, max, r.locale)
    }

    private fun productResponse(p: Catalog.Product?, colorId: String? = null, size: String? = null): Json {
        p ?: return fail("01", "This product is no longer available.")
        val j = if (colorId == null) catalog.productJson(p) else catalog.lineJson(catalog.sku(p, colorId, size)!!, 1)
        return ok("product" to j)
    }

    private fun recommendation(r: Req, kind: String): Json {
        val product = catalog.product(r.s("productId"))
        val u = state.user(r.s("email"))
        val ordered = state.orders.flatMap { o -> o.lines.map { it.first.product to it.second } }
        val popular = catalog.products.filter { !it.giftCard && !it.donation }.sortedByDescending { p -> p.sold + ordered.filter { it.first === p }.sumOf { it.second } }
        if (kind == "size") {
            if (product == null) return fail("01", "This product is no longer available.")
            // the size the customer bought most among products that come in the same sizes
            val bought = state.orders.filter { u != null && (it.user === u || it.email.equals(u.email, true)) }
                .flatMap { o -> o.lines.filter { it.first.product.sizes == product.sizes }.map { it.first.size to it.second } }
            val counts = bought.groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
            val total = counts.values.sum()
            val best = counts.maxByOrNull { it.value }
            return ok("sizeRecommendation" to json("productId" to product.id, "email" to u?.email, "productType" to product.categories.firstOrNull(),
                "recommendedSize" to best?.key, "purchaseCount" to (best?.value ?: 0), "totalPurchases" to total,
                "confidenceScore" to if (total == 0) 0.0 else (best!!.value.toDouble() / total),
                "confidenceLabel" to if (total == 0) "none" else if (best!!.value * 2 > total) "high" else "low",
                "sizeHistory" to counts.map { (size, n) -> json("normalizedSize" to size, "rawSize" to size, "count" to n, "percentage" to n * 100 / total) },
                "status" to if (best == null) 404 else 200, "message" to if (best == null) "No purchase history for this size range." else "OK"))
        }
        val list: List<Catalog.Product> = when (kind) {
            "similar" -> product?.let { p -> popular.filter { it !== p && it.categories.any { c -> c in p.categories } } } ?: emptyList()
            "co-purchase" -> product?.let { p ->
                val together = state.orders.filter { o -> o.lines.any { it.first.product === p } }.flatMap { o -> o.lines.map { it.first.product } }
                (together.filter { it !== p }.distinct() + popular.filter { it !== p && catalog.brandOf(it) === catalog.brandOf(p) }).distinct()
            } ?: emptyList()
            "email" -> {
                // categories the customer viewed, wished for or bought come first
                val seen = (u?.recent.orEmpty().mapNotNull { catalog.product(it) } + u?.wishlist.orEmpty().mapNotNull { catalog.sku(it)?.product } +
                    state.orders.filter { u != null && it.email.equals(u.email, true) }.flatMap { o -> o.lines.map { it.first.product } })
                val cats = seen.flatMap { it.categories }.toSet()
                popular.filter { p -> p !in seen && p.categories.any { it in cats } } + popular.filter { it !in seen }
            }
            "popularbyseason" -> popular
            else -> return fail("01", "Unknown recommendation '$kind'.")
        }
        return products(list.distinct().take(10).map { it.gid }).apply { put("DisplayName_Recommendation", "You may also like") }
    }

    /** The customer a Shopify-side call names: by its customer access token, else by its email. */
    private fun signedIn(r: Req, body: (User) -> Json): Json {
        val token = r.s("customer_access_token", "customerAccessToken")
        val u = if (!token.isNullOrEmpty()) state.userByToken(token) ?: return fail("02", "Your session has expired. Please sign in again.")
        else state.user(r.s("email")) ?: return fail("01", "Customer not found.")
        return body(u)
    }

    /** The customer of an SFCC-style call: the customerId of the body or of the extradata header. */
    private fun requestUser(r: Req): User? = userById(r.s("customerId") ?: "")
        ?: userById(r.header("extradata")?.split('&')?.firstOrNull { it.startsWith("customerid=") }?.substringAfter('=') ?: "")

    private fun userById(id: String): User? = state.users.firstOrNull { it.gid == id || it.number.toString() == id || it.email.equals(id, true) }

    private fun skuOf(r: Req): Catalog.Sku? {
        catalog.sku(r.s("productVariantId"))?.let { return it }
        val p = catalog.product(r.s("productId")) ?: return null
        return catalog.sku(p, null, null)
    }

    private fun decode64(s: String): String = try {
        String(Base64.getDecoder().decode(s.trim()))
    } catch (e: IllegalArgumentException) {
        try { String(Base64.getUrlDecoder().decode(s.trim())) } catch (e: IllegalArgumentException) { s }
    }

    /** A customer as the app's UserInfoResult. */
    fun userInfo(u: User): Json = ok(
        "UserId" to u.gid, "CustomerNo" to u.number.toString(), "Email" to u.email, "FirstName" to u.firstName, "LastName" to u.lastName,
        "Mobile" to u.phone, "IsRegisterUser" to true, "ShopifyCartId" to (u.cartId?.takeIf { state.cart(it) != null } ?: ""),
        "MarketingStateOfEmail" to u.emailConsent, "MarketingStateOfSMS" to u.smsConsent,
        "MyStore" to u.storeId?.let { id -> catalog.stores.firstOrNull { it.id == id }?.let { storeJson(it, null, 1, null) } }
    )

    private fun subscription(u: User) = ok("email" to u.email, "phone" to u.phone, "email_optin" to (u.emailConsent == "SUBSCRIBED"),
        "sms_optin" to (u.smsConsent == "SUBSCRIBED"), "push_optin" to u.pushTokens.isNotEmpty(), "registered_customer" to true,
        "push_token" to u.pushTokens.lastOrNull())

    private fun newsletter(email: String, r: Req): Json {
        if (!email.contains('@')) return fail("01", "Please enter a valid email address.")
        state.newsletterEmails[email.trim().lowercase()] = r.json.entrySet().associate { (k, v) -> k to v.str() }
        return ok("Email" to email.trim(), "EmailPermissionStatus" to "Y")
    }

    private fun giftCard(number: String?, pin: String?): Pair<String, Double>? = data.getAsJsonArray("giftCards").map { it.asJsonObject }
        .firstOrNull { it["number"].asString == number?.replace(" ", "") && it["pin"].asString == pin?.trim() }
        ?.let { it["number"].asString to it["balance"].asDouble }

    private fun giftCards(r: Req): Json {
        val cards = r.json.getAsJsonArray("Cards") ?: return fail("01", "Please enter a gift card.")
        return ok("Cards" to cards.map { e ->
            val c = e.asJsonObject
            val found = giftCard(c["CardId"].str(), c["CardPin"].str())
            json("CardId" to c["CardId"].str(), "CardPin" to c["CardPin"].str(), "IsValid" to (found != null && found.second > 0),
                "Balance" to (found?.second ?: 0.0), "RequestAmount" to (c["RequestAmount"]?.asDouble ?: 0.0),
                "ErrorCode" to when { found == null -> "01"; found.second <= 0 -> "02"; else -> "" },
                "ErrorText" to when { found == null -> "The gift card number or PIN is incorrect."; found.second <= 0 -> "This gift card has no balance left."; else -> "" })
        })
    }

    private fun regionList(country: String) = s.data.getAsJsonObject("regions")[country]?.asJsonArray?.get(1)?.asJsonArray
        ?.map { json("RegionCode" to it.asJsonArray[0].asString, "RegionName" to it.asJsonArray[1].asString) } ?: emptyList()

    // ---------------------------------------------------------------- baskets, lists, orders

    fun basket(c: Cart?): Json {
        val t = state.totals(c?.lines?.map { it.sku to it.quantity } ?: emptyList(), c?.promoCodes ?: emptyList())
        val ship = data.getAsJsonObject("shipping")
        return ok(
            "BasketId" to (c?.id ?: ""), "ItemQuantity" to (c?.lines?.sumOf { it.quantity } ?: 0),
            "ShopifyCheckoutUrl" to c?.let { "${s.base}checkout/${it.token}" },
            "LineItems" to (c?.lines?.map { catalog.lineJson(it.sku, it.quantity, it.id) } ?: emptyList<Any>()),
            "OrderSummaryField" to json(
                "SubTotal" to t.subtotal, "PriceTotal" to t.regular, "TotalAdjustment" to t.discount, "PromoAdjustment" to t.discount,
                "CouponDiscount" to t.discount, "TotalShippingCharge" to t.shipping, "TotalSalesTax" to t.tax, "TotalTax" to t.tax,
                "GrandTotal" to State.round(t.grand), "CheckoutGrandTotal" to State.round(t.grand),
                "PromoCodes" to t.codes.map { (code, valid) ->
                    json("Code" to code, "CouponItemId" to code, "StatusCode" to if (valid) "APPLIED" else "NOT_APPLICABLE", "Valid" to valid,
                        "IsPromoWithFreeShipping" to (state.promo(code)?.get("freeShipping")?.asBoolean == true))
                }),
            "ShippingInfoField" to json(
                "IsFreeShippingAvailable" to (t.shipping == 0.0 && t.subtotal > 0), "ShowFreeShippingProgress" to true,
                "FreeShippingAmount" to ship["freeFrom"].asDouble, "FreeShippingItemSubTotal" to State.round(t.subtotal - t.discount),
                "IsEgiftOrder" to (c?.lines?.isNotEmpty() == true && c.lines.all { it.sku.product.giftCard })),
            "SaveForLaterItems" to emptyList<Any>(), "GWP_Discounts" to emptyList<Any>(),
            "Donations" to if (c?.lines?.any { it.sku.product.donation } == true) emptyList<Any>() else catalog.donationsJson()
        )
    }

    /** Products (by product gid) as a BasketResponse list. */
    private fun products(gids: List<String>) = ok("LineItems" to gids.mapNotNull { catalog.product(it) }.map { catalog.productJson(it) }, "ItemQuantity" to gids.size)

    /** Variants (by variant gid, with quantity) as a BasketResponse list. */
    private fun variants(items: List<Pair<String, Int>>) = ok(
        "LineItems" to items.mapNotNull { (gid, q) -> catalog.sku(gid)?.let { catalog.lineJson(it, q).apply { put("lineItemId", gid) } } },
        "ItemQuantity" to items.sumOf { it.second })

    /** The legacy SFCC add-to-basket calls add to the customer's (or guest's) Shopify-side cart. */
    private fun addToBasket(r: Req): Json {
        val items = r.json.getAsJsonArray("Items")?.map { it.asJsonObject }
            ?: listOf(r.json)
        val skus = ArrayList<Pair<Catalog.Sku, Int>>()
        for (item in items) {
            val p = catalog.product(item.text("ProductId")) ?: return fail("01", "This product is no longer available.")
            val variant = item.text("VariantId").orEmpty()
            val sku = catalog.sku(variant)
                ?: p.colors.firstOrNull { variant.startsWith(it.id) }?.let { c -> catalog.sku(p, c.id, variant.removePrefix(c.id)) }
                ?: return fail("01", "Please select a color and size.")
            if (!sku.available) return fail("01", "'${p.name}' is sold out in ${sku.color.name} / ${sku.size}.")
            skus.add(sku to (item.text("Quantity")?.toDoubleOrNull()?.toInt() ?: 1).coerceAtLeast(1))
        }
        val u = requestUser(r)
        val c = state.cart(r.s("BasketId", "cartId")) ?: u?.cartId?.let { state.cart(it) } ?: state.newCart().also { c ->
            u?.cartId = c.id
            c.customer = u
            c.email = u?.email ?: state.guests[r.s("customerId")]
        }
        skus.forEach { (sku, q) -> state.addLine(c, sku, q) }
        return basket(c)
    }

    private fun orderItems(o: Order): List<Json> {
        val events = o.events.map { (status, t, msg) -> json("status" to status, "createdAt" to State.iso(t), "happenedAt" to State.iso(t), "message" to msg) }
        val shipped = o.events.any { it.first == "in_transit" || it.first == "delivered" }
        val delivered = o.events.lastOrNull { it.first == "delivered" }
        return o.lines.mapIndexed { i, (sku, q) ->
            val share = if (o.totals.subtotal > 0) o.totals.discount * sku.price * q / o.totals.subtotal else 0.0
            json("sfProduct_id" to sku.product.gid, "ProductCategory" to sku.product.categories.firstOrNull(), "ProductId" to sku.product.id,
                "VariantId" to sku.color.id + sku.size, "ImageFileSrc" to catalog.productImages(sku.product, sku.color)[0],
                "DisplayName" to sku.product.name, "IsReturnable" to !sku.product.finalSale, "IsGiftCard" to sku.product.giftCard,
                "ItemColor" to sku.color.name, "ItemSize" to sku.size, "LineItemId" to "gid://shopify/LineItem/${o.number}${i + 1}", "LineItemIdx" to i,
                "Status" to o.status, "Quantity" to q, "ListPrice" to sku.price, "OriginalPrice" to sku.product.regular, "PlacedPrice" to sku.price,
                "ExtendedPrice" to State.round(sku.price * q), "OrderLevelDiscountAmount" to State.round(share),
                "PriceAfterOrderDiscount" to State.round(sku.price * q - share), "Brand" to "F21",
                "DeliveryStatus" to o.events.last().first.uppercase(), "TrackingEvents" to events, "TrackingLatestMessage" to o.events.last().third,
                "TrackingNumber" to if (shipped) "1Z999AA1${"%08d".format(o.number)}" else null, "TrackingCompany" to if (shipped) "UPS" else null,
                "TrackingUrl" to if (shipped) "${s.base}track/${o.number}" else null,
                "DeliveredDate" to delivered?.let { State.iso(it.second) }, "EstimatedDeliveryDate" to State.iso(o.createdAt + 5 * State.DAY))
        }
    }

    private fun orderInfo(o: Order) = json(
        "IsAvailableCancel" to o.cancellable, "OrderDate" to State.usDate(o.createdAt), "OrderId" to o.gid, "OrderNumber" to o.number.toString(),
        "OrderItemQty" to o.lines.sumOf { it.second }, "OrderStatusCode" to o.events.last().first.uppercase(), "OrderStatusName" to o.status,
        "OrderTotal" to State.round(o.totals.grand), "ShipmentCountryName" to (o.address?.get("country")?.let { s.regions[it] ?: it }),
        "OrderHistoryItemSummaryList" to orderItems(o), "OriginalInvoice" to ""
    )

    private fun orderDetail(o: Order): Json {
        val items = orderItems(o)
        val delivered = o.events.lastOrNull { it.first == "delivered" }
        return ok(
            "OrderId" to o.gid, "OrderNumber" to o.number.toString(), "OrderDate" to State.usDate(o.createdAt), "OrderStatus" to o.status,
            "Email" to o.email, "UserId" to o.user?.gid, "SubTotal" to o.totals.subtotal, "Discount" to o.totals.discount,
            "CouponDiscount" to o.totals.discount, "ShippingTotal" to o.totals.shipping, "Tax" to o.totals.tax, "TAXRate" to 0f,
            "Total" to State.round(o.totals.grand), "OrderTotal" to State.round(o.totals.grand), "CCAmount" to State.round(o.totals.grand),
            "PaymentMethod" to "Credit Card", "ShippingMethod" to "Standard",
            "ShipmentCarrier" to items.first()["TrackingCompany"], "ShipmentTrackingNumber" to items.first()["TrackingNumber"],
            "ShipmentTrackingUrl" to items.first()["TrackingUrl"],
            "ShippingAddressInfo" to o.address?.let { addressInfo(it, null, false) }, "BillingAddressInfo" to o.address?.let { addressInfo(it, null, false) },
            "IsAvailableReturn" to (delivered != null && System.currentTimeMillis() - delivered.second < 30 * State.DAY),
            "IsNewOrder" to (System.currentTimeMillis() - o.createdAt < State.DAY),
            "OrderHistoryItemSummaryList" to items
        )
    }

    /** Stored address fields (Shopify MailingAddress names) as the app's AddressInformation. */
    private fun addressInfo(f: Map<String, Any?>, id: String?, isDefault: Boolean) = json(
        "AddressId" to id, "FirstName" to f["firstName"], "LastName" to f["lastName"], "Company" to f["company"],
        "Line1" to f["address1"], "Line2" to f["address2"], "City" to f["city"], "RegionCode" to f["province"], "RegionName" to f["province"],
        "CountryCode" to f["country"], "CountryName" to (f["country"]?.let { s.regions[it] ?: it }), "PostalCode" to f["zip"],
        "Tel" to f["phone"], "Mobile" to f["phone"], "IsPreferredAddress" to isDefault, "ValidAddress" to true
    )

    private fun saveAddress(r: Req, id: String?): Json {
        val u = requestUser(r) ?: return fail("01", "Customer not found.")
        val a = r.obj("Address") ?: return fail("01", "An address is required.")
        val fields = mapOf("firstName" to a.text("FirstName"), "lastName" to a.text("LastName"), "company" to a.text("Company"),
            "address1" to a.text("Line1", "address1"), "address2" to a.text("Line2", "address2"), "city" to a.text("City"),
            "province" to a.text("RegionCode", "RegionName"), "country" to (a.text("CountryCode") ?: "US"),
            "zip" to a.text("PostalCode", "ZipCode"), "phone" to a.text("Tel", "Mobile", "phone"))
        listOf("address1", "city", "zip").firstOrNull { (fields[it] as? String).isNullOrBlank() }?.let { return fail("01", "Please enter the $it.") }
        if (fields["country"] == "US" && !(fields["zip"] as String).matches(Regex("\\d{5}(-\\d{4})?"))) return fail("01", "Please enter a valid ZIP code.")
        val saved = if (id == null) state.addAddress(u, fields)
        else (u.addresses.firstOrNull { it.id == id } ?: return fail("01", "The address was not found.")).also { it.fields = fields }
        if (r.b("IsBillingAddress").not() && u.defaultAddressId == null) u.defaultAddressId = saved.id
        return ok("Address" to addressInfo(saved.fields, saved.id, saved.id == u.defaultAddressId))
    }

    // ---------------------------------------------------------------- stores

    private fun distance(lat: Double, lng: Double, st: Catalog.Store): Double {
        val r = 3958.8
        val dLat = Math.toRadians(st.lat - lat)
        val dLng = Math.toRadians(st.lng - lng)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(st.lat)) * Math.sin(dLng / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(h))
    }

    private fun nearest(lat: Double?, lng: Double?): List<Pair<Catalog.Store, Double?>> =
        if (lat == null || lng == null) catalog.stores.map { it to null }
        else catalog.stores.map { it to distance(lat, lng, it) }.sortedBy { it.second }

    private fun findStores(r: Req): Json {
        val text = r.s("searchText")?.trim().orEmpty()
        val radius = r.s("radius")?.toDoubleOrNull() ?: 300.0
        val lat = r.d("latitude")
        val lng = r.d("longitude")
        val list = when {
            lat != null && lng != null -> nearest(lat, lng).filter { (it.second ?: 0.0) <= radius }
            text.isNotEmpty() -> catalog.stores.filter { st ->
                st.zip.startsWith(text) || st.city.contains(text, true) || st.state.equals(text, true) || st.name.contains(text, true)
            }.map { it to null }
            else -> return fail("01", "Please enter a city, state or ZIP code.")
        }
        val sku = catalog.product(r.s("productId"))?.let { catalog.sku(it, r.s("colorId"), r.s("sizeId")) }
        if (list.isEmpty()) return fail("01", "No stores were found near '${text.ifEmpty { "$lat,$lng" }}'.")
        return ok("Version" to "1", "F21StoreList" to list.map { (st, d) -> storeJson(st, sku, r.i("quantity").coerceAtLeast(1), d) })
    }

    /** A store as the app's F21Store, with pickup availability of [sku] when one is asked about. */
    private fun storeJson(st: Catalog.Store, sku: Catalog.Sku?, quantity: Int, miles: Double?): Json {
        val available = sku != null && sku.available && catalog.storeHas(st, sku.product) && quantity <= 5
        return json(
            "StoreID" to st.id, "Location" to st.name, "Address" to st.address, "Address2" to "", "City" to st.city, "State" to st.state,
            "ZIP" to st.zip, "CountryName" to "United States", "Phone" to st.phone, "Latitude" to st.lat.toString(), "Longitude" to st.lng.toString(),
            "Distance" to miles?.let { "%.1f".format(Locale.US, it) },
            "Monday" to st.hours, "Tuesday" to st.hours, "Wednesday" to st.hours, "Thursday" to st.hours, "Friday" to st.hours,
            "Saturday" to st.hours, "Sunday" to st.hours,
            "PickupAvailable" to (sku == null || available), "IsStorePickupOOS" to (sku != null && !available)
        )
    }
}

fun ok(vararg pairs: Pair<String, Any?>): Json = json("code" to "00", "result" to true, "errorMessage" to "", *pairs)
fun fail(code: String, message: String, vararg pairs: Pair<String, Any?>): Json = json("code" to code, "result" to false, "errorMessage" to message, *pairs)
