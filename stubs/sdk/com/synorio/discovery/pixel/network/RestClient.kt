// Stand-in for the pixel client of the Synorio discovery SDK, which no registry serves: sends one
// pixel as a GET to the pixel endpoint.
package com.synorio.discovery.pixel.network

import android.net.Uri
import android.util.Log
import com.synorio.discovery.pixel.submitpixel.PixelQueue
import java.net.HttpURLConnection
import java.net.URL

/**
 * The endpoint is the system property synorio.pixel.url (e.g. a stand-in server's
 * http://127.0.0.1:PORT/pix.gif), else the SDK's production pixel host.
 */
class RestClient {

    /**
     * Runs on the caller's thread. A pixel that fails is logged and dropped, like one that was
     * sent: either way it leaves the queue.
     */
    fun submitPixel(uriBuilder: Uri.Builder) {
        val endpoint = System.getProperty("synorio.pixel.url") ?: "https://pixel.synorio.example/pix.gif"
        var connection: HttpURLConnection? = null
        try {
            connection = URL(endpoint + "?" + uriBuilder.build().encodedQuery).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.useCaches = false
            val code = connection.responseCode
            if (code !in 200..299) {
                Log.e("PIXEL", "pixel refused: $code")
            }
        } catch (e: Exception) {
            Log.e("PIXEL", "pixel not sent: ${e.localizedMessage}")
        } finally {
            connection?.disconnect()
            PixelQueue.remove()
        }
    }
}
