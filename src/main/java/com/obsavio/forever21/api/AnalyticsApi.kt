package com.obsavio.forever21.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AnalyticsApi {

    // - - - - - - - - - - ZETA API - - - - - - - - - -
    @GET
    fun sendZetaEvent(@Url url : String, @QueryMap params: HashMap<String, Any>): Call<Any>

    // - - - - - - - - - - Attentive API - - - - - - - - - -
    @POST("https://api.attentivemobile.com/v1/attributes/custom")
    fun sendAttentiveEvent(@Body request: HashMap<String, Any>): Call<Any>

    // - - - - - - - - - - BlueCore API - - - - - - - - - -
    @POST("https://api.bluecore.com/api/track/mobile/v1")
    fun sendBlueCoreEvent(@Body request: HashMap<String, Any?>): Call<Any>

    // - - - - - - - - - - Zembula API - - - - - - - - - -
    @POST
    fun sendZembulaEvent(@Url url : String, @Body request: HashMap<String, Any>): Call<String>

}
