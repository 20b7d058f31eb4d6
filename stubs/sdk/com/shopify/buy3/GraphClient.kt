// Stand-in for the Shopify Mobile Buy SDK's GraphClient and GraphCall (the SDK is not served by
// Maven Central). The client POSTs the GraphQL text that the Storefront builders wrote, as
// {"query": "..."} JSON, to the shop's Storefront API endpoint with the storefront access token,
// and reads the JSON answer into Storefront.QueryRoot / Storefront.Mutation.
//
// Where it sends (the shop domain is a constant of the app, so a setting of this stand-in points it
// at the loopback stand-in server): the system property "shopify.storefront.url" (a full endpoint
// URL) when set; else, when the stand-in server has set "stubs.server.url" (its base URL),
// <that base>api/graphql.json; otherwise https://<shop domain>/api/2025-01/graphql.json.
package com.shopify.buy3

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.shopify.graphql.support.TopLevelResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class GraphClient private constructor(
    private val endpointUrl: String,
    private val accessToken: String,
    private val httpClient: OkHttpClient,
) {

    fun queryGraph(query: Storefront.QueryRootQuery): GraphCall<Storefront.QueryRoot> =
        GraphCall(newRequest(query.toString())) { Storefront.QueryRoot(it) }

    fun mutateGraph(mutation: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall(newRequest(mutation.toString())) { Storefront.Mutation(it) }

    private fun newRequest(graphQl: String): Call {
        val body = JsonObject().apply { addProperty("query", graphQl) }.toString()
        val request = Request.Builder()
            .url(endpointUrl)
            .header("X-Shopify-Storefront-Access-Token", accessToken)
            .header("Accept", "application/json")
            .post(body.toRequestBody(JSON))
            .build()
        return httpClient.newCall(request)
    }

    companion object {
        const val ENDPOINT_PROPERTY = "shopify.storefront.url"
        const val STUB_SERVER_PROPERTY = "stubs.server.url"
        const val API_VERSION = "2025-01"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val sharedHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        @JvmStatic
        fun build(context: Context, shopDomain: String, accessToken: String): GraphClient {
            val endpoint = System.getProperty(ENDPOINT_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: System.getProperty(STUB_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/api/graphql.json" }
                ?: "https://$shopDomain/api/$API_VERSION/graphql.json"
            return GraphClient(endpoint, accessToken, sharedHttpClient)
        }
    }
}

/** One request to the Storefront API; the answer arrives on an HTTP thread. */
class GraphCall<T> internal constructor(
    private val call: Call,
    private val parse: (JsonObject) -> T,
) {

    fun enqueue(callback: (GraphCallResult<T>) -> Unit): GraphCall<T> {
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(GraphCallResult.Failure(if (call.isCanceled()) GraphError.CallCanceledError() else GraphError.NetworkError(e)))
            }

            override fun onResponse(call: Call, response: Response) {
                callback(response.use { read(it) })
            }
        })
        return this
    }

    fun cancel() = call.cancel()

    private fun read(response: Response): GraphCallResult<T> {
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) return GraphCallResult.Failure(GraphError.HttpError(response.code, text.ifBlank { response.message }))
        return try {
            val top = TopLevelResponse(JsonParser.parseString(text).asJsonObject)
            val errors = top.errors.orEmpty()
            val data = top.data?.let(parse)
            if (data == null && errors.isNotEmpty()) {
                GraphCallResult.Failure(GraphError.InvalidResponseError(errors.joinToString { it.message() }))
            } else {
                GraphCallResult.Success(GraphResponse(data, errors))
            }
        } catch (e: Exception) {
            GraphCallResult.Failure(GraphError.ParseError(e))
        }
    }
}
