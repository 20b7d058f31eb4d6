package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.localizing.F21GlobalResource;
import com.obsavio.forever21.f21.data.payment.F21CreditCardBillingAddrRequest;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInfoResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardListResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardRequestModel;
import com.obsavio.forever21.f21.data.payment.F21PaymentInformationModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultJsonModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppBaseApi {

    /**
     * Both path values are required because Retrofit rejects a null path value. The forceRefresh
     * segment is passed as a string.
     */
    @GET("ProductService.svc/5/localizedstrings/{languageCode}/{forceRefresh}")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21GlobalResource> getGlobalResource(@Path("languageCode") String languageCode,
                                              @Path("forceRefresh") String path);


    @GET("UserService.svc/5/profile/creditcardlist/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21CreditCardListResultModel> getCreditCardList(@Query("userid") String UserId);

    @GET("UserService.svc/5/profile/creditcard/default/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21CreditCardInfoResultModel> getDefaultCreditCardInfo(@Query("userid") String UserId);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/creditcard/update/")
    Call<F21CreditCardInfoResultModel> updateCreditCardInfo(@Body F21CreditCardRequestModel requestModel);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/creditcard/put/")
    Call<F21CreditCardInfoResultModel> insertCreditCardInfo(@Body F21CreditCardRequestModel requestModel);

    /**
     * Delete takes the billing-address request model and returns the card list.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/creditcard/delete/")
    Call<F21CreditCardListResultModel> deleteCreditCardInfo(@Body F21CreditCardBillingAddrRequest requestModel);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/creditcard/default/")
    Call<F21CreditCardListResultModel> setDefaultPayment(@Body HashMap<String, String> map);

    /**
     * Updating the billing address returns the payment information model, not a card model.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/creditcard/billingaddr/put/")
    Call<F21PaymentInformationModel> updateCreditCardBillingAddrRequest(@Body F21CreditCardBillingAddrRequest requestModel);

    @GET("UserService.svc/5/profile/creditcard/default/payment/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21PaymentInformationModel> getPaymentInformation(@Query("userid") String UserId);

    /**
     * The search calls send no apikey header. Each map entry becomes a query parameter, and
     * Retrofit rejects null keys or values.
     */
    @GET("v1/core/")
    Call<F21SearchResultJsonModel> getSearchResult(
            @QueryMap Map<String, Object> map);

    /**
     * Each non-null element of OptionFilter is sent as its own fq parameter.
     */
    @GET("v1/core/")
    Call<F21SearchResultJsonModel> getSearchResult(
            @QueryMap Map<String, Object> map, @Query("fq") List<String> OptionFilter);
}
