package com.obsavio.forever21.api

import com.obsavio.forever21.model.core.globale.GlobalECountryData
import com.obsavio.forever21.model.core.globale.GlobalECurrencyData
import com.obsavio.forever21.model.core.globale.GlobalEMerchantPriceDetailData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Absolute URLs, so these calls reach Global-e whatever the Retrofit base URL is; merchantToken
 * goes in the query string of every call.
 */
interface GlobalEApi {

    @GET("https://gepi.global-e.com/ExternalApi/GetCountries")
    fun getCountries(@Query("merchantToken") merchantToken: String): Call<GlobalECountryData>

    @GET("https://gepi.global-e.com/ExternalApi/GetCurrencies")
    fun getCurrencies(@Query("merchantToken") merchantToken: String): Call<GlobalECurrencyData>

    /**
     * Price details depend on the country and currency pair passed alongside the token.
     */
    @GET("https://gepi.global-e.com/ExternalApi/GetMerchantPriceDetails")
    fun getMerchantPriceDetails(
        @Query("merchantToken") merchantToken: String,
        @Query("country") country: String,
        @Query("currency") currency: String
    ): Call<GlobalEMerchantPriceDetailData>

}
