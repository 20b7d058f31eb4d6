package com.obsavio.forever21.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards // a Map<String, Any> body stays Map<String, Object>: Retrofit refuses wildcard types
interface WeldeVexApi {
    @Headers(
        "Accept:*/*",
        "DY-API-Key:DY_API_KEY_PLACEHOLDER"
    )
    /**
     * Request for served choices; the remaining endpoints collect events, engagements and page
     * views.
     */
    @POST("https://dy-api.com/v2/serve/user/choose")
    fun sendWeldeVexAPI(@Body request: Map<String, Any>): Call<Any>

    @Headers(
        "Accept:*/*",
        "DY-API-Key:DY_API_KEY_PLACEHOLDER"
    )
    @POST("https://dy-api.com/v2/collect/user/event")
    fun sendWeldeVexEventAPI(@Body request: Map<String, Any>): Call<Any>


    @Headers(
        "Accept:*/*",
        "DY-API-Key:DY_API_KEY_PLACEHOLDER"
    )
    @POST("https://dy-api.com/v2/collect/user/engagement")
    fun sendWeldeVexEngagementAPI(@Body request: Map<String, Any>): Call<Any>

    @Headers(
        "Accept:*/*",
        "DY-API-Key:DY_API_KEY_PLACEHOLDER"
    )
    @POST("https://dy-api.com/v2/collect/user/pageview")
    fun sendWeldeVexPageViewAPI(@Body request: Map<String, Any>): Call<Any>
}
