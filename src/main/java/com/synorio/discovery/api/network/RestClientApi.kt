package com.synorio.discovery.api.network

import android.util.Log
import com.synorio.discovery.api.BrApi
import com.synorio.discovery.api.model.BrApiError
import com.synorio.discovery.api.model.core.CoreResponse
import com.synorio.discovery.api.model.rp.RecsAndPathwaysResponse
import com.synorio.discovery.api.model.rp.RpError
import com.synorio.discovery.api.model.suggest.SuggestResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.HttpURLConnection
import java.net.URL

class RestClientApi {

    /**
     * Returns a parsed response, or a BrApiError for non-2xx codes and caught exceptions.
     */
    fun doApiCall(url: URL, type: ApiType): Any {
        return try {
            Log.i("$type API CALL:", url.toString())
            val con: HttpURLConnection =
                FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(url.openConnection())) as HttpURLConnection
            con.requestMethod = "GET"

            con.setRequestProperty("Cache-Control", "no-cache")
            con.setRequestProperty("User-Agent", "Synorio/1.0.8 " + System.getProperty("http.agent"))
            // Only pathways calls send the auth key header.
            if (type == ApiType.PATHWAYS) {
                con.setRequestProperty("auth_key", BrApi.brApiRequest.authKey)
            }
            con.defaultUseCaches = false
            con.useCaches = false

            con.connect()

            val responseCode: Int = con.responseCode

            Log.i("$type API CALL:", "responseCode: $responseCode")

            // Any 2xx code counts as success; other codes read the error stream.
            if (responseCode in 200..299) {
                val inputStream = con.inputStream
                val response = inputStream.bufferedReader().use { it.readText() }
                inputStream.close()
                val mapper = ObjectMapper()
                when (type) {
                    ApiType.CORE -> {
                        mapper.readValue(response, CoreResponse::class.java)
                    }
                    ApiType.SUGGEST -> {
                        mapper.readValue(response, SuggestResponse::class.java)
                    }
                    else -> {
                        // Every type other than CORE and SUGGEST parses as a recs-and-pathways
                        // response.
                        mapper.readValue(response, RecsAndPathwaysResponse::class.java)
                    }
                }
            } else {
                // errorStream is null when the server sent no error body.
                if (con.errorStream == null) {
                    BrApiError("Something went wrong", responseCode)
                } else {
                    val response = con.errorStream.bufferedReader().use { it.readText() }
                    con.errorStream.close()
                    System.out.print("error: $response")
                    // Pathways errors carry a "detail" field; other APIs' error bodies map
                    // straight onto BrApiError.
                    if (type == ApiType.PATHWAYS) {
                        val mapper = ObjectMapper()
                        val rpError = mapper.readValue(response, RpError::class.java)
                        BrApiError(
                            message = rpError.detail ?: "Something went wrong",
                            code = responseCode
                        )
                    } else {
                        val mapper = ObjectMapper()
                        mapper.readValue(response, BrApiError::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("$type API CALL:", "Error: ${e.localizedMessage}")
            // Code 0 marks a failure without a usable HTTP response, such as a connection, I/O or
            // parsing error.
            BrApiError("Something went wrong", 0)
        }
    }
}
