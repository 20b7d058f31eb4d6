package com.melrifen.styliticsdata.network

import android.app.Application
import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.util.SharedPrefUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast fails unless the context is an Application. Throwing IOException makes OkHttp
        // report a network failure instead of sending.
        if (!CheckInternetConnection.hasInternetConnection(ConfigManager.context() as Application)) {
            throw IOException("No internet connection")
        } else {
            val request: Request = chain.request()
            val requestPath: String = request.url.encodedPath
            // Experience paths carry a UUID segment, so they are matched with contains. Each match
            // overwrites the last, so only the latest URL is kept.
            if(requestPath == "/api/outfits" || requestPath == "/api/items/replacements" || requestPath.contains("/api/experiences")) {
                SharedPrefUtil.saveUrl("request_url", request.url.toString())
            }
            return chain.proceed(request)
        }
    }
}
