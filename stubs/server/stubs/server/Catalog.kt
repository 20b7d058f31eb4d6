/*
 * Part of the stand-in backend (stubs/server): the catalog read from stubs/server/data.json
 * (brands and categories, products with colours, sizes and prices, strings, settings, stores,
 * offers) and the JSON shapes the app's model classes read for them (CatalogProduct, Variants,
 * Sizes, ProductData with its filters and sort list, F21MenuItem). Listing, search, filters,
 * sorting and paging are computed here from each request.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Reads data.json once into products, brands and stores, then answers each request by filtering
 * those lists and building responses as insertion-ordered maps (Json), so keys come out in the
 * order they are added. Product ids, variant gids and handles are derived from data.json itself
 * rather than assigned by a store, so they stay the same only while that file keeps its order and
 * names.
 */
typealias Json = LinkedHashMap<String, Any?>

fun json(vararg pairs: Pair<String, Any?>): Json = linkedMapOf(*pairs)

fun JsonElement?.str(): String? = if (this == null || isJsonNull) null else if (isJsonPrimitive) asString else toString()
fun JsonObject.strs(name: String): List<String> = getAsJsonArray(name)?.map { it.asString } ?: emptyList()

class Catalog(val data: JsonObject, private val base: () -> String) {

    class Color(val id: String, val name: String, val hex: String)

    class Product(val index: Int, o: JsonObject, sizeSets: JsonObject) {
        val id: String = o["id"].asString
        val name: String = o["name"].asString
        val categories: List<String> = o.strs("categories")
        val price: Double = o["price"].asDouble
        val regular: Double = o["regular"].asDouble
        val sizes: List<String> = sizeSets.strs(o["sizes"].asString)
        val colors: List<Color> = o.getAsJsonArray("colors").map { val a = it.asJsonArray; Color(a[0].asString, a[1].asString, a[2].asString) }
        val soldOut: Set<String> = o.strs("soldOut").toSet()
        val sold: Int = o["sold"]?.asInt ?: 0
        val added: Int = o["added"]?.asInt ?: 0
        val description: String = o["description"]?.asString ?: ""
        val finalSale: Boolean = o["finalSale"]?.asBoolean ?: false
        val giftCard: Boolean = o["giftCard"]?.asBoolean ?: false
        val donation: Boolean = o["donation"]?.asBoolean ?: false
        /** A product set: the ids of the products it shows, each bought on its own. */
        val set: List<String> = o.strs("set")
        val video: Boolean = o["video"]?.asBoolean ?: false
        /**
         * Product numbers, and so gid and every variant gid, come from the product's 1-based
         * position in data.json. Shopify assigns ids once and keeps them fixed; here, inserting or
         * reordering products renumbers them. Example: the third product is 7000000003.
         */
        val number: Long = 7_000_000_000L + index
        val gid = "gid://shopify/Product/$number"
        /**
         * Shopify also builds handles from the title, but it keeps them unique by adding a suffix.
         * Here two products with the same name get the same handle, and product() then returns the
         * first of them.
         */
        val handle = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

        fun available(color: Color, size: String) = "${color.id}-$size" !in soldOut
        fun sizePrice(size: String): Double = if (giftCard || donation) size.trim('$').toDoubleOrNull() ?: price else price
        fun inStock() = colors.any { c -> sizes.any { available(c, it) } }
    }

    /** One purchasable variant: a product in one colour and one size (Shopify's ProductVariant). */
    class Sku(val product: Product, val color: Color, val size: String) {
        /**
         * Shopify's variant ids are independent numbers. This gid is instead the product number
         * followed by the colour id and the size's two-digit position: product 7000000003, colour
         * id 01 and size position 2 give .../ProductVariant/70000000030102. The skus map and sku()
         * rely on rebuilding exactly this string.
         */
        val gid get() = "gid://shopify/ProductVariant/${product.number}${color.id}${"%02d".format(product.sizes.indexOf(size))}"
        val price get() = product.sizePrice(size)
        val available get() = product.available(color, size)
        /** The 11-digit code on the tag: the item code (the product id without its "20"), colour id and size position. */
        val barcode get() = "${product.id.removePrefix("20")}${color.id}${product.sizes.indexOf(size)}"
    }

    class Brand(val key: String, val name: String, val category: String, val color: String, val categories: List<Pair<String, String>>)

    val products: List<Product> = data.getAsJsonArray("products").mapIndexed { i, e -> Product(i + 1, e.asJsonObject, data.getAsJsonObject("sizeSets")) }
    val brands: List<Brand> = data.getAsJsonArray("brands").map { e ->
        val o = e.asJsonObject
        Brand(o["key"].asString, o["name"].asString, o["category"].asString, o["color"].asString,
            o.getAsJsonArray("categories").map { c -> c.asJsonArray[0].asString to c.asJsonArray[1].asString })
    }
    private val skus: Map<String, Sku> = products.flatMap { p -> p.colors.flatMap { c -> p.sizes.map { Sku(p, c, it) } } }.associateBy { it.gid }

    fun product(ref: String?): Product? {
        if (ref.isNullOrBlank()) return null
        return products.firstOrNull { it.id.equals(ref, true) || it.gid == ref || it.handle == ref || it.number.toString() == ref }
            ?: sku(ref)?.product
    }

    fun sku(gid: String?): Sku? = if (gid == null) null else skus[gid]
    fun skuByBarcode(code: String): Sku? = skus.values.firstOrNull { it.barcode == code.trim() }
    fun sku(p: Product, colorId: String?, size: String?): Sku? {
        val color = p.colors.firstOrNull { it.id == colorId } ?: p.colors.first()
        val s = p.sizes.firstOrNull { it.equals(size, true) } ?: p.sizes.firstOrNull { p.available(color, it) } ?: p.sizes.first()
        return skus[Sku(p, color, s).gid]
    }

    fun categoryName(key: String): String? =
        brands.firstOrNull { it.category == key || it.key == key }?.name ?: brands.flatMap { it.categories }.firstOrNull { it.first == key }?.second

    fun brandOf(p: Product): Brand? = p.categories.firstNotNullOfOrNull { brandOf(it) }
    fun brandOf(category: String): Brand? = brands.firstOrNull { b -> b.category == category || b.key == category || b.categories.any { it.first == category } }

    fun inCategory(p: Product, key: String): Boolean =
        key in p.categories || p.categories.any { c -> brandOf(c)?.let { it.category == key || it.key == key } == true }

    // ---------------------------------------------------------------- images

    fun image(label: String, hex: String) = "${base()}images/$label-$hex.png"
    fun productImages(p: Product, c: Color) = listOf(image("${p.id}-${c.id}-1", c.hex), image("${p.id}-${c.id}-2", darker(c.hex)))
    /** The product video of a colour (a product with "video" in data.json has one per colour). */
    fun video(p: Product, c: Color) = "${base()}videos/${p.id}-${c.id}.mp4"
    private fun darker(hex: String) = (0..2).joinToString("") { "%02x".format(hex.substring(it * 2, it * 2 + 2).toInt(16) * 3 / 4) }

    // ---------------------------------------------------------------- JSON shapes

    /**
     * A product as the app's CatalogProduct reads it, with one Variants entry per colour. OnSale is
     * "can be sold" (a set is not, its products are); a discount shows from ListPrice below OriginalPrice.
     */
    fun productJson(p: Product): Json {
        val first = p.colors.first()
        val defaultImage = productImages(p, first)[0]
        val discounted = p.price < p.regular
        return json(
            "ProductId" to p.id, "ItemCode" to p.id, "DisplayName" to p.name, "Brand" to "F21", "BrandCode" to "F21",
            "CategoryName" to p.categories.firstOrNull(), "PrimaryParentCategory" to brandOf(p)?.category,
            "Description" to p.description, "ListPrice" to p.price, "OriginalPrice" to p.regular, "OnSale" to p.set.isEmpty(),
            "ExtendedPrice" to p.price, "FinalSale" to p.finalSale, "ShowFinalSaleInPDP" to p.finalSale, "IsReturnable" to !p.finalSale,
            "IsOOS" to !p.inStock(), "IsGiftCard" to p.giftCard, "IsDonation" to p.donation, "IsSearchable" to !p.donation, "MoreColors" to p.colors.size,
            "RepColorCode" to first.id, "ProductColor" to first.name, "VariantId" to first.id, "Status" to "Active",
            "DefaultProductImage" to defaultImage, "ImageFilename" to defaultImage, "ImageWidth" to 600, "ImageHeight" to 900,
            "ProductShareLinkUrl" to "${base()}products/${p.handle}", "ShopifyId" to p.gid, "ShopifyHandle" to p.handle,
            "Set" to p.set.isNotEmpty(), "Set_products" to p.set.mapNotNull { product(it) }.map { productJson(it) },
            "Set_images" to p.set.mapNotNull { product(it) }.map { productImages(it, it.colors.first())[0] },
            "ItemTags" to if (discounted) listOf("sale") else emptyList<String>(),
            "Promotions" to if (discounted) listOf(json("Message" to "Sale ${Math.round((1 - p.price / p.regular) * 100)}% off", "PromotionId" to "sale-${p.id}",
                "PromotionType" to "Sale", "PromotionPrice" to p.price)) else emptyList<Any>(),
            "Variants" to p.colors.mapIndexed { i, c ->
                val images = productImages(p, c)
                json("ColorId" to c.id, "ColorName" to c.name, "Color" to c.name, "VariantId" to c.id, "IsDefault" to (i == 0),
                    "ImageFileName" to images[0], "ProductImages" to images, "SwatchImage" to image("swatch", c.hex), "HasVideo" to p.video, "VideoSource" to if (p.video) video(p, c) else null,
                    "ListPrice" to p.price, "OriginalPrice" to p.regular, "Price" to p.price.toInt(),
                    "ShopifyId" to p.gid, "ShopifyHandle" to p.handle, "ShopifyVariantId" to Sku(p, c, p.sizes.firstOrNull { p.available(c, it) } ?: p.sizes.first()).gid,
                    "Sizes" to p.sizes.map { s ->
                        val sku = Sku(p, c, s)
                        json("SizeId" to s, "SizeName" to s, "Available" to sku.available, "Price" to sku.price, "FinalSale" to p.finalSale,
                            "VariantId" to sku.gid, "ShopifyId" to p.gid, "ShopifyHandle" to p.handle,
                            "AvailableBOPIS" to (sku.available && !p.giftCard), "InStockInStore" to (sku.available && !p.giftCard),
                            "IsLowStock" to false)
                    })
            }
        )
    }

    /** A product as a line of a cart, wishlist or list: the product plus the chosen variant and quantity. */
    fun lineJson(sku: Sku, quantity: Int, lineId: String? = null): Json = productJson(sku.product).apply {
        this["SelectedCartQuantity"] = quantity
        this["SelectedCartVariantId"] = sku.gid
        this["ShopifyCartLineItemId"] = lineId
        this["ProductColor"] = sku.color.name
        this["ProductSize"] = sku.size
        this["RepColorCode"] = sku.color.id
        this["VariantId"] = sku.color.id + sku.size
        this["ListPrice"] = sku.price
        this["OriginalPrice"] = if (sku.product.giftCard || sku.product.donation) sku.price else sku.product.regular
        this["ExtendedPrice"] = sku.price * quantity
        this["IsOOS"] = !sku.available
        this["DefaultProductImage"] = productImages(sku.product, sku.color)[0]
    }

    /** The donations a bag offers (Donations): one Variants entry per amount, whose VariantId is that amount's variant. */
    fun donationsJson(): List<Json> = products.filter { it.donation }.map { p ->
        json("ProductId" to p.id, "DisplayName" to p.name, "Description" to p.description, "DonationType" to "Fixed", "IsEnable" to true,
            "Image1" to productImages(p, p.colors[0])[0], "Image2" to productImages(p, p.colors[0])[1], "Tooltiptext" to p.description,
            "IsRoundUpCharity" to false,
            "Variants" to p.sizes.map { s ->
                val sku = Sku(p, p.colors[0], s)
                json("VariantId" to sku.gid, "ColorId" to p.colors[0].id, "ColorName" to s, "Size" to s, "Price" to sku.price.toInt(), "ListPrice" to sku.price,
                    "OriginalPrice" to sku.price, "ShopifyId" to p.gid, "ShopifyVariantId" to sku.gid,
                    "Sizes" to listOf(json("SizeId" to s, "SizeName" to s, "Available" to true, "Price" to sku.price, "VariantId" to sku.gid)))
            })
    }

    /** Shop menu (F21MenuItem): one depth-1 root whose children are the brands, each with its categories. */
    fun menuJson(): Json {
        fun item(depth: String, name: String, category: String, key: String, parent: String, children: List<Json>) = json(
            "Depth" to depth, "Order" to "0", "Name" to name, "Brand" to "F21", "Category" to category, "Key" to key, "ParentKey" to parent,
            "LeftMenuKey" to key, "HasLandingPage" to false, "ShowsOnTopMenu" to "true", "ShowOnApp" to "true", "MenuType" to "Category",
            "ImagePath" to image(key, brandOf(category)?.color ?: "9e9e9e"), "flyoutMenuImageMobileApp" to "", "ChildMenus" to children)
        val brandItems = brands.map { b ->
            item("2", b.name, b.category, b.key, "root", b.categories.map { (k, n) -> item("3", n, k, k, b.key, emptyList()) })
        }
        return json("code" to "00", "result" to true, "menuItemList" to listOf(item("1", "Shop", "root", "root", "", brandItems)))
    }

    /** The shop preferences (CategoryLandingData): one child menu per brand. */
    fun brandInfoJson(): Json = json(
        "code" to "00", "result" to true, "Key" to "root", "Name" to "Shop", "Depth" to "1", "Version" to "1",
        "ChildMenus" to brands.map { b ->
            json("Brand" to "F21", "Category" to b.category, "Key" to b.key, "Name" to b.name, "Depth" to "2", "MenuType" to "Category",
                "ParentKey" to "root", "LeftMenuKey" to b.key, "ImagePath" to image(b.key, b.color), "ChildMenus" to emptyList<Any>())
        })

    // ---------------------------------------------------------------- listing, search, filters

    class Query(
        val products: List<Product>, val sort: Int, val page: Int, val pageSize: Int,
        val selected: Set<String>, val minPrice: Double?, val maxPrice: Double?, val locale: String
    )

    private fun slug(s: String) = s.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    fun colorValueId(c: Color) = "filter.v.option.color.${slug(c.name)}"
    fun sizeValueId(s: String) = "filter.v.option.size.${slug(s)}"

    /** Applies the selected filters (OR within a filter, AND across), sorts, pages; answers ProductData. */
    fun listJson(q: Query, title: String, categoryKey: String, strings: Strings): Json {
        val colorIds = q.selected.filter { it.startsWith("filter.v.option.color.") }.toSet()
        val sizeIds = q.selected.filter { it.startsWith("filter.v.option.size.") }.toSet()
        val inStockOnly = "filter.v.availability.1" in q.selected
        val filtered = q.products.filter { p ->
            (colorIds.isEmpty() || p.colors.any { colorValueId(it) in colorIds }) &&
                (sizeIds.isEmpty() || p.sizes.any { sizeValueId(it) in sizeIds }) &&
                (!inStockOnly || p.inStock()) &&
                (q.minPrice == null || p.price >= q.minPrice) && (q.maxPrice == null || p.price <= q.maxPrice)
        }
        val sorted = when (q.sort) {
            1 -> filtered.sortedByDescending { it.sold }
            2 -> filtered.sortedBy { it.name.lowercase() }
            3 -> filtered.sortedByDescending { it.name.lowercase() }
            4 -> filtered.sortedBy { it.price }
            5 -> filtered.sortedByDescending { it.price }
            6 -> filtered.sortedBy { it.added }
            7 -> filtered.sortedByDescending { it.added }
            else -> filtered
        }
        val page = maxOf(q.page, 1)
        val from = minOf((page - 1) * q.pageSize, sorted.size)
        val to = minOf(from + q.pageSize, sorted.size)
        val label = { key: String, default: String -> strings.get(q.locale, key, default).lowercase().replaceFirstChar { it.titlecase(Locale.US) } }

        // facet counts are taken over the products before these filters, as the refine screen lists every choice
        val colors = q.products.flatMap { p -> p.colors.map { it } }.distinctBy { it.name }
        val sizes = q.products.flatMap { it.sizes }.distinct()
        val prices = q.products.map { it.price }
        val filters = listOf(
            json("id" to "filter.v.availability", "label" to "Availability", "type" to "LIST", "values" to listOf(
                json("id" to "filter.v.availability.1", "label" to "In stock", "count" to q.products.count { it.inStock() },
                    "input" to "{\"available\":true}", "isSelected" to inStockOnly))),
            json("id" to "filter.v.option.color", "label" to label("Color", "Color"), "type" to "LIST", "values" to colors.map { c ->
                json("id" to colorValueId(c), "label" to c.name, "count" to q.products.count { p -> p.colors.any { it.name == c.name } },
                    "input" to "{\"variantOption\":{\"name\":\"color\",\"value\":\"${c.name}\"}}", "isSelected" to (colorValueId(c) in colorIds))
            }),
            json("id" to "filter.v.option.size", "label" to label("Size", "Size"), "type" to "LIST", "values" to sizes.map { s ->
                json("id" to sizeValueId(s), "label" to s, "count" to q.products.count { s in it.sizes },
                    "input" to "{\"variantOption\":{\"name\":\"size\",\"value\":\"$s\"}}", "isSelected" to (sizeValueId(s) in sizeIds))
            }),
            json("id" to "filter.v.price", "label" to label("Price", "Price"), "type" to "PRICE_RANGE", "values" to listOf(
                json("id" to "filter.v.price", "label" to label("Price", "Price"), "count" to q.products.size,
                    "input" to "{\"price\":{\"min\":${q.minPrice ?: 0},\"max\":${q.maxPrice ?: Math.ceil(prices.maxOrNull() ?: 0.0)}}}",
                    "isSelected" to (q.minPrice != null || q.maxPrice != null))))
        )
        val brand = brands.firstOrNull { it.category == categoryKey || it.key == categoryKey }
        // startCursor and endCursor are plain decimal offsets into the sorted list (from and to),
        // not the opaque cursor strings Shopify returns.
        return json(
            "code" to "00", "result" to true, "CategoryDisplayName" to title, "categoryName" to categoryKey, "ModifiedCategoryName" to title,
            "ReturnCode" to "00", "TotalRecords" to sorted.size, "ShowFilter" to true, "EnableBOPIS" to true,
            "CategoryPath" to listOfNotNull(brandOf(categoryKey)?.name, title).distinct().joinToString("|"),
            "CategoryIdPath" to listOfNotNull(brandOf(categoryKey)?.category, categoryKey).distinct().joinToString("|"),
            "pageNumber" to page, "pageSize" to q.pageSize, "hasNextPage" to (to < sorted.size), "hasPreviousPage" to (page > 1),
            "startCursor" to "$from", "endCursor" to "$to",
            "SortByList" to listOf("Featured", "Best Selling", "Name: A-Z", "Name: Z-A", "Price: Low to High", "Price: High to Low",
                "Oldest", "Newest").mapIndexed { i, n -> json("Name" to n, "Index" to i, "Value" to "$i") },
            "CategoryCarousels" to (brand?.categories?.map { (k, n) -> json("Link" to k, "Text" to n) } ?: emptyList<Any>()),
            "CatalogProducts" to sorted.subList(from, to).map { productJson(it) },
            "Filter" to json(
                "MinPrice" to "0", "MaxPrice" to "${Math.ceil(prices.maxOrNull() ?: 0.0).toInt()}",
                "ColorList" to colors.map { json("Key" to colorValueId(it), "Text" to it.name, "isSelected" to (colorValueId(it) in colorIds)) },
                "SizeList" to sizes.map { json("Key" to sizeValueId(it), "Text" to it, "isSelected" to (sizeValueId(it) in sizeIds)) },
                "FilterShopifyProducts" to filters)
        )
    }

    /** Products whose name, description, colours or categories hold every word of [keyword]. */
    fun search(keyword: String): List<Product> {
        val words = keyword.lowercase().split(Regex("[^a-z0-9$]+")).filter { it.isNotBlank() }
            .map { w -> if (w.length > 4 && w.endsWith("es")) w.dropLast(2) else if (w.length > 3 && w.endsWith("s")) w.dropLast(1) else w }
        if (words.isEmpty()) return emptyList()
        return products.filter { p -> !p.donation }.filter { p ->
            val text = (listOf(p.id, p.name, p.description) + p.colors.map { it.name } +
                p.categories.mapNotNull { categoryName(it) } + p.categories.mapNotNull { brandOf(it)?.name }).joinToString(" ").lowercase()
            words.all { it in text }
        }.sortedByDescending { p -> words.count { it in p.name.lowercase() } }
    }

    // ---------------------------------------------------------------- stores

    class Store(o: JsonObject) {
        val id: String = o["id"].asString
        val name: String = o["name"].asString
        val address: String = o["address"].asString
        val city: String = o["city"].asString
        val state: String = o["state"].asString
        val zip: String = o["zip"].asString
        val phone: String = o["phone"].asString
        val lat: Double = o["lat"].asDouble
        val lng: Double = o["lng"].asDouble
        val hours: String = o["hours"].asString
    }

    val stores: List<Store> = data.getAsJsonArray("stores").map { Store(it.asJsonObject) }

    fun storeHas(store: Store, p: Product): Boolean {
        val stock = data.getAsJsonObject("storeStock")[store.id] ?: return false
        return if (stock.isJsonArray) p.id in (stock as JsonArray).map { it.asString } else stock.asString == "all" && !p.giftCard
    }
}

/** Localized strings of data.json, by language ("en-US" reads "en"). */
class Strings(private val data: JsonObject) {
    fun language(locale: String?) = locale?.substringBefore('-')?.substringBefore('_')?.lowercase().takeIf { it != null && data.has(it) } ?: "en"
    fun get(locale: String?, key: String, default: String): String {
        data.getAsJsonObject(language(locale)).entrySet().forEach { (_, group) -> group.asJsonObject[key]?.let { return it.asString } }
        return default
    }
    fun list(locale: String?): List<Json> = data.getAsJsonObject(language(locale)).entrySet().flatMap { (group, keys) ->
        keys.asJsonObject.entrySet().map { (k, v) -> json("Group" to group, "Key" to k, "Value" to v.asString) }
    }
}
