package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.store.StoreListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * getPickupStore repeats the OrderServiceApi path and result type.
 */
public interface StoreApi {
    @GET("ProductService.svc/5/catalog/store/")
    @Headers("apikey:YOUR_API_KEY")
    Call<StoreListModel> getStoreInfomation(@Query("version") String version);

    @GET("OrderService.svc/5/order/shiptostore/")
    @Headers("apikey:YOUR_API_KEY")
    Call<StoreListModel> getPickupStore(@Query("postalcode") String postalcode);
}
