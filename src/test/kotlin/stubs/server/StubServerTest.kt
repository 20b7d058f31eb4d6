package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The rules the sign-in, cart and outfit jobs rest on, driven over HTTP. */
class StubServerTest {
    private val server = StubServer.start()
    private val base = System.getProperty("stubs.server.url")
    private val storefrontToken = post("api/1/shopify/security/public_access_token", "{}")["StorefrontAccessToken"].asString

    @After
    fun stop() = server.stop()

    private fun post(path: String, body: String, headers: Map<String, String> = emptyMap()): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun graphql(query: String) = post("api/2024-04/graphql.json", JsonObject().apply { addProperty("query", query) }.toString(),
        mapOf("X-Shopify-Storefront-Access-Token" to storefrontToken)).getAsJsonObject("data")

    private fun signIn(password: String) = graphql(
        "mutation{customerAccessTokenCreate(input:{email:\"demo@example.com\",password:\"$password\"}){customerAccessToken{accessToken},userErrors{message}}}"
    ).getAsJsonObject("customerAccessTokenCreate")

    @Test
    fun signInChecksThePassword() {
        val refused = signIn("wrong-password")
        assertTrue(refused["customerAccessToken"].isJsonNull)
        assertEquals("Unidentified customer", refused.getAsJsonArray("userErrors")[0].asJsonObject["message"].asString)

        val token = signIn("Demo1234!").getAsJsonObject("customerAccessToken")["accessToken"].asString
        val customer = graphql("{customer(customerAccessToken:\"$token\"){email}}").getAsJsonObject("customer")
        assertEquals("demo@example.com", customer["email"].asString)
    }

    @Test
    fun cartTotalsTakePromoCodesAndFreeShipping() {
        val cartId = graphql("mutation{cartCreate(input:{}){cart{id}}}").getAsJsonObject("cartCreate").getAsJsonObject("cart")["id"].asString
        // Ribbed Knit Crop Top, Black / M: 9.99 each
        val variant = server.catalog.sku(server.catalog.product("2000001")!!, "01", "M")!!.gid
        graphql("mutation{cartLinesAdd(cartId:\"$cartId\",lines:[{merchandiseId:\"$variant\",quantity:3}]){cart{id}}}")

        val tooSmall = post("api/1/sfcc/checkout/addcoupon", """{"BasketId":"$cartId","CouponCode":"SAVE5"}""")
        assertEquals("01", tooSmall["code"].asString)

        val summary = post("api/1/sfcc/checkout/addcoupon", """{"BasketId":"$cartId","CouponCode":"welcome10"}""").getAsJsonObject("OrderSummaryField")
        assertEquals(29.97, summary["SubTotal"].asDouble, 0.001)
        assertEquals(3.00, summary["TotalAdjustment"].asDouble, 0.001)
        assertEquals(5.99, summary["TotalShippingCharge"].asDouble, 0.001)
        assertEquals(32.96, summary["GrandTotal"].asDouble, 0.001)

        // 6 x 9.99 less 10% is 53.95: over the 50.00 free-shipping threshold
        val line = graphql("{cart(id:\"$cartId\"){lines(first:1){nodes{id}}}}").getAsJsonObject("cart")
            .getAsJsonObject("lines").getAsJsonArray("nodes")[0].asJsonObject["id"].asString
        graphql("mutation{cartLinesUpdate(cartId:\"$cartId\",lines:[{id:\"$line\",quantity:6}]){cart{id}}}")
        val after = post("api/1/shopify/customer/getbasket", """{"cartId":"$cartId"}""").getAsJsonObject("OrderSummaryField")
        assertEquals(0.0, after["TotalShippingCharge"].asDouble, 0.001)
        assertEquals(53.95, after["GrandTotal"].asDouble, 0.001)
    }

    @Test
    fun outfitsForAProductHoldThatProductInTheAskedColourFirst() {
        // Ribbed Knit Crop Top (2000001) in Cream (02), as a product page asks for it
        val outfits = JsonParser.parseString(URL(base + "api/outfits?item_number=200000102&return_object=true").readText())
            .asJsonObject.getAsJsonArray("outfits").map { o -> o.asJsonObject.getAsJsonArray("items").map { it.asJsonObject } }
        assertTrue(outfits.size > 1)
        outfits.forEach { items -> assertTrue(items.any { it["product_id"].asString == "2000001" }) }
        assertTrue(outfits[0].any { it["remote_id"].asString == "200000102" })
    }
}
