package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.kvrepo.F21KVRepoResource
import com.obsavio.forever21.model.azure.localizing.F21GlobalResource
import com.obsavio.forever21.model.azure.onboarding.OnBoardingImage
import com.obsavio.forever21.model.azure.onboarding.PreferenceCRMRequest
import com.obsavio.forever21.model.azure.payment.AvailablePaymentsResponse
import com.obsavio.forever21.model.azure.payment.F21CreditCardInfoResultModel
import com.obsavio.forever21.model.azure.wallet.CreateCreditCardRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardIdRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardInfoResponse
import com.obsavio.forever21.model.azure.wallet.CreditCardListResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both "1/..." and "UserService.svc/..." paths resolve against the one base URL of the Retrofit
 * instance that creates this service.
 */
interface AppBaseApi {

    // - - - - - - - - - Azure API - - - - - - - - -
    @GET("1/sfcc/etc/availablepayments")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun availablePayments(): Call<AvailablePaymentsResponse>

    /**
     * customerId is a path segment and is percent-encoded by Retrofit.
     */
    @GET("1/sfcc/customer/creditcardlist/{customerId}")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun fetchCreditCardList(@Path("customerId") customerId: String): Call<CreditCardListResult>

    /**
     * insertCreditCardInfo and createCreditCard send the same CreateCreditCardRequest to different
     * paths and return different result types.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("UserService.svc/1/profile/creditcard/put/")
    fun insertCreditCardInfo(
        @Body model: CreateCreditCardRequest
    ): Call<F21CreditCardInfoResultModel>

    /**
     * Result type is CreditCardInfoResponse, matching the other "1/sfcc" card calls.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/sfcc/customer/creditcard")
    fun createCreditCard(
        @Body model: CreateCreditCardRequest
    ): Call<CreditCardInfoResponse>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("UserService.svc/1/profile/creditcard/update/")
    fun updateCreditCardInfo(
        @Body model: CreateCreditCardRequest
    ): Call<F21CreditCardInfoResultModel>

    /**
     * Setting the default posts the whole CreateCreditCardRequest rather than just an id.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/sfcc/customer/creditcard/default")
    fun defaultCreditCard(
        @Body model: CreateCreditCardRequest
    ): Call<CreditCardInfoResponse>

    /**
     * Deletion needs only a CreditCardIdRequest.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/sfcc/customer/creditcard/delete")
    fun deleteCreditCardInfo(@Body model: CreditCardIdRequest): Call<CreditCardInfoResponse>

    /**
     * Reads the default card for a customer; customerId is a percent-encoded path segment.
     */
    @GET("1/sfcc/customer/creditcard/default/{customerId}")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getDefaultCreditCard(@Path("customerId") customerId: String): Call<CreditCardInfoResponse>

    // - - - - - - - - - On Boarding API - - - - - - - - -
    @GET("1/sfcc/product/onboarding/")
    fun getOnBoardingImage(): Call<OnBoardingImage>

    // - - - - - - - - - CRM API - - - - - - - - -
    @POST("1/sfcc/customer/myprofile/shoppref")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun setPreferenceDataToCRM(
        @Body model: PreferenceCRMRequest
    ): Call<Any?>

    // - - - - - - - - - Language API - - - - - - - - -
    @GET("1/shopify/product/localizedstrings/{lang}/{lastModifiedDate}")
    fun getGlobalResourceSF(@Path("lang") lang: String, @Path("lastModifiedDate") lastModifiedDate: String): Call<F21GlobalResource>

    /**
     * Both arguments are path segments; values containing "/" are percent-encoded rather than
     * adding segments.
     */
    @GET("1/shopify/product/kvrepo/{shopcode}/{localeId}")
    fun getKVRepoResourceSF(@Path("shopcode") shopcode: String, @Path("localeId") localeId: String): Call<F21KVRepoResource>
}
