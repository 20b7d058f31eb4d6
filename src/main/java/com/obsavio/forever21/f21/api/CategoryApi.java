package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.HomeLandingData;
import com.obsavio.forever21.f21.data.product.ProductData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CategoryApi {

    /**
     * If lang is null, the request is sent without it.
     */
    @GET("ProductService.svc/5/catalog/landingmulti/")
    @Headers("apikey:YOUR_API_KEY")
    Call<HomeLandingData> getHomeLanding(@Query("lang") String lang);

    @GET("ProductService.svc/5/catalog/mainmenu/")
    @Headers("apikey:YOUR_API_KEY")
    Call<CategoryLandingData> getCategoryLanding();

    /**
     * This uses a different path from getCategoryLanding but returns the same model type.
     */
    @GET("ProductService.svc/5/catalog/menu/")
    @Headers("apikey:YOUR_API_KEY")
    Call<CategoryLandingData> getShopByCategory();

    /**
     * The page and pageSize values are always sent. Category, filter and sort are left out when
     * they are null.
     */
    @GET("ProductService.svc/5/catalog/category/")
    @Headers("apikey:YOUR_API_KEY")
    Call<ProductData> getProductList(@Query("page") int page,
                                @Query("pagesize") int pageSize,
                                @Query("category") String category,
                                @Query("filter") String filter,
                                @Query("sort") String sort);

}
