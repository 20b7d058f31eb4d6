package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.search.ProductPromotionData
import com.obsavio.forever21.model.azure.search.SearchResultModel
import com.obsavio.forever21.model.azure.search.SuggestionData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Search apis using Retrofit 2.0.
 */
interface SearchApi {

    /**
     * A relative url resolves against the base URL and an absolute one replaces it. params are
     * appended in insertion order, then one fq per filter entry, e.g. [a, b] gives fq=a&fq=b.
     */
    @GET
    fun getSearchResult(@Url url: String, @QueryMap params: LinkedHashMap<String, String>, @Query("fq") filter: MutableList<String>): Call<SearchResultModel>

    /**
     * A HashMap gives no fixed order for these query parameters.
     */
    @GET("v1/suggest/")
    fun getSuggestion(@QueryMap params: HashMap<String, String>): Call<SuggestionData>

    //product has promotion api.
    @GET("1/sfcc/product/productpromotiondatabyid/{productids}")
    fun getProductPromotions(@Path("productids") productId: String): Call<ProductPromotionData>
}
