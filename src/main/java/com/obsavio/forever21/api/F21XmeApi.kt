package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.f21xme.F21xMeFormatResult
import com.obsavio.forever21.model.azure.f21xme.F21xMeInfoResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface F21XmeApi {

    @GET("ProductService.svc/1/catalog/f21xmeinfo/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getF21XMeInfo(): Call<F21xMeInfoResult>

    /**
     * Takes the full request URL at call time, overriding the base URL.
     */
    @GET
    fun getF21XMeList(@Url url: String): Call<F21xMeFormatResult>

    /**
     * The body comes back as a raw String, so the caller parses it.
     */
    @GET("ProductService.svc/1/catalog/curalate/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getF21XMeListForCuralate(
        @Query("pagenumber") pagenumber: Int,
        @Query("langcode") langcode: String,
        @Query("brand") brand: String
    ): Call<String>

}
