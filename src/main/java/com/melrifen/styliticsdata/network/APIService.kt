package com.melrifen.styliticsdata.network

import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.ReplacementItem
import com.melrifen.styliticsdata.util.TrackingDataHandler
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface APIService {
    @GET("api/outfits")
    suspend fun outfits(@QueryMap filterInfo: Map<String, Any?>): NetworkResponse<Outfits>

    /**
     * The leading slash resolves this path from the host root. Both defaults are evaluated on
     * every call, so the current UUID and client name are read at request time.
     */
    @GET("/api/experiences/{uuid}")
    suspend fun experiences(@Path("uuid") uuid: String = TrackingDataHandler.getUUID(), @Query("username") userName: String = ConfigManager.clientName()): NetworkResponse<Map<String, Any?>>

    @POST("/api/crashes")
    suspend fun crashes(
        @Header("x-api-key") apiKey: String,
        @Body crashLog: Map<String, Any>
    ): NetworkResponse<Unit>

    /**
     * The response type is nullable, so an empty body can map to null.
     */
    @GET("api/items/replacements")
    suspend fun replacements(@QueryMap optionsInfo: Map<String, Any?>): NetworkResponse<Map<String, List<ReplacementItem>>?>

    @POST("api/engagements")
    suspend fun engagements(@Body trackingInfo: List<Map<String, Any?>>): NetworkResponse<Unit>

    @POST("api/purchases")
    suspend fun purchases(@Body trackingInfo: Map<String, Any?>): NetworkResponse<Unit>

}
