package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.address.F21AddressDeleteRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultListModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultModel;
import com.obsavio.forever21.f21.data.address.GoogleAutoCompleteModel;
import com.obsavio.forever21.f21.data.address.GooglePlaceModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * These are relative paths, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. The place calls and the UserService calls have different path roots.
 */
public interface AddressApi {

    /**
     * The key query parameter is sent with each call, in addition to the apikey header.
     */
    @GET("details/json")
    @Headers("apikey:YOUR_API_KEY")
    Call<GooglePlaceModel> getPlaceDetailData(@Query("placeid") String placeId,
                                          @Query("key") String key,
                                          @Query("language") String language);

    /**
     * Retrofit leaves out any query parameter whose value is null, so types may be null.
     */
    @GET("autocomplete/json")
    @Headers("apikey:YOUR_API_KEY")
    Call<GoogleAutoCompleteModel> getAutoCompleteData(@Query("input") String input,
                                                      @Query("key") String key,
                                                      @Query("language") String language,
                                                      @Query("types") String types);

    @GET("UserService.svc/5/profile/address/list/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21AddressInfoResultListModel> getAddressList(@Query("userid") String userid);

    /**
     * This differs from the general list only by the billing suffix. Both return the same list
     * model.
     */
    @GET("UserService.svc/5/profile/address/list/billing")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21AddressInfoResultListModel> getBillingAddressList(@Query("userid") String userid);

    @GET("UserService.svc/5/profile/address/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21AddressInfoResultModel> getAddress(@Query("addrid") String addrid);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/address/post/")
    Call<F21AddressInfoResultModel> insertAddress(@Body F21AddressInfoRequestModel requestModel);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/address/put/")
    Call<F21AddressInfoResultModel> updateAddress(@Body F21AddressInfoRequestModel requestModel);

    /**
     * Delete returns a list model, not the single removed address.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/address/delete/")
    Call<F21AddressInfoResultListModel> deleteAddress(@Body F21AddressDeleteRequestModel requestModel);

    /**
     * The compiler does not check the map keys; they are sent as the JSON body exactly as given.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/address/shipping/default/")
    Call<F21AddressInfoResultListModel> setDefaultShipping(@Body HashMap<String, String> map);

}
