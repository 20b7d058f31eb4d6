package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.cart.EGiftRequestData;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.RelatedData;
import com.obsavio.forever21.f21.data.sizechart.SizeChartData;
import com.obsavio.forever21.f21.data.wait.F21WaitListRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Catalog endpoints. Each one carries the static apikey header.
 */
public interface ProductApi {
    /**
     * productId is URL-encoded into the path. A null value makes Retrofit throw instead of sending
     * the request.
     */
    @GET("ProductService.svc/5/catalog/productinfo/{productId}")
    @Headers("apikey:YOUR_API_KEY")
    Call<CatalogProducts> getProduct(@Path(value = "productId") String productId);

    /**
     * count is passed as a string. Any null argument is left out of the query.
     */
    @GET("ProductService.svc/5/catalog/productinfo/related/pdp/")
    @Headers("apikey:YOUR_API_KEY")
    Call<RelatedData> getRelatedProduct(@Query("category") String category,
                                        @Query("productId") String productId,
                                        @Query("lang") String lang,
                                        @Query("count") String count);

    @GET("ProductService.svc/5/catalog/productinfo/completethelook/{productId}")
    @Headers("apikey:YOUR_API_KEY")
    Call<RelatedData> getCompleteTheLook(@Path(value = "productId") String productId);

    /**
     * The coming-soon and restock wait lists share one request model and differ only by path.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("ProductService.svc/5/catalog/waitlist/")
    Call<F21ReturnInfoModel> submitWaitListCommingSoon(@Body F21WaitListRequestModel data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("ProductService.svc/5/catalog/waitlistpdp/")
    Call<F21ReturnInfoModel> submitWaitListRestock(@Body F21WaitListRequestModel data);

    /**
     * This path has no trailing slash, unlike most here. It resolves against the base URL exactly
     * as written.
     */
    @GET("ProductService.svc/5/catalog/sizechart")
    @Headers("apikey:YOUR_API_KEY")
    Call<SizeChartData> getSizeChart();

    /**
     * The guest variant below differs only by the guest/ segment.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("ProductService.svc/5/catalog/egiftcard/add/")
    Call<DefaultResponseData> addEgiftCardToBag(@Body EGiftRequestData data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("ProductService.svc/5/catalog/egiftcard/guest/add/")
    Call<DefaultResponseData> addGuestEgiftCardToBag(@Body EGiftRequestData data);
}
