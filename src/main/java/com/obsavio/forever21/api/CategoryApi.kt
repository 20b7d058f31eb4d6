package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.category.SFCCMenuResponse
import com.obsavio.forever21.model.azure.home.HomeLandingData
import com.obsavio.forever21.model.azure.home.SpecialOfferData
import com.obsavio.forever21.model.azure.product.CategoryRequest
import com.obsavio.forever21.model.azure.product.LeftMenuData
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.core.category.CategoryLandingData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most calls come in pairs: a "ProductService.svc" form with the apikey header and an "SF" form on
 * "1/shopify" or "1/sfcc" paths without it.
 */
interface CategoryApi {

    @GET("ProductService.svc/1/catalog/brandinfo/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getBrandInfo(): Call<CategoryLandingData>

    @GET("1/shopify/product/brandinfo")
    fun getBrandInfoSF(): Call<CategoryLandingData>

    @GET("ProductService.svc/1/catalog/menu/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getShopByCategory(): Call<CategoryLandingData>

    @GET("1/shopify/product/menu")
    fun getShopByCategorySF(): Call<SFCCMenuResponse>

    @GET("ProductService.svc/1/catalog/landingmulti/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getHomeLanding(@Query("lang") lang: String): Call<HomeLandingData>

    @GET("1/sfcc/product/landingmulti")
    fun getHomeLandingSF(@Query("lang") lang: String): Call<HomeLandingData>

    @GET("ProductService.svc/1/catalog/leftmenu/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getLeftMenu(): Call<LeftMenuData>

    @GET("1/sfcc/product/leftmenu/{leftmenuKey}")
    fun getLeftMenuSF(@Path("leftmenuKey") leftmenuKey: String): Call<LeftMenuData>

    /**
     * All five query parameters are always sent; an empty filter or sort still goes out as
     * "filter=" or "sort=".
     */
    @GET("ProductService.svc/1/catalog/category/")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getProductList(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("category") category: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String
    ): Call<ProductData>

    /**
     * Same path and body as getProductListNotCompress; only the method name differs.
     */
    @POST("1/shopify/product/categorybyid")
    fun getProductListSF(@Body requestModel: CategoryRequest): Call<ProductData>

    @POST("1/shopify/product/search")
    fun getProductListForSearch(@Body requestModel: CategoryRequest): Call<ProductData>

    /**
     * Identical request to getProductListSF.
     */
    @POST("1/shopify/product/categorybyid")
    fun getProductListNotCompress(@Body requestModel: CategoryRequest): Call<ProductData>

    /**
     * Paging is fixed in the path (sort 1, page 1, 20 items, type app), so callers cannot change
     * it per request.
     */
    @GET("ProductService.svc/1/catalog/specialoffer/?sort=1&page=1&pagesize=20&type=app")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getSpecialOffer(): Call<SpecialOfferData>

    /**
     * Same fixed paging as getSpecialOffer.
     */
    @GET("1/sfcc/product/specialoffer?sort=1&page=1&pagesize=20&type=app")
    fun getSpecialOfferSF(): Call<SpecialOfferData>

}
