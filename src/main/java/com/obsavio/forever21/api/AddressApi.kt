package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.address.AddressIdRequest
import com.obsavio.forever21.model.azure.address.AddressListResponse
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.azure.address.DeleteAddressRequest
import com.obsavio.forever21.model.azure.address.UpdateAddressRequest
import com.obsavio.forever21.model.core.address.F21AddressCodeInfoModel
import com.obsavio.forever21.model.core.address.loqate.LoqateDetailListModel
import com.obsavio.forever21.model.core.address.loqate.LoqateListModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Mixes Loqate lookups with the app's own address endpoints; relative paths resolve against the
 * base URL of the Retrofit instance that creates this service.
 */
interface AddressApi {

    // - - - Loqate API - - -

    @GET("Find/v1.00/json3.ws?")
    fun getLoqateAutoCompleteData(
        @Query("Text") text: String,
        @Query("Key") key: String,
        @Query("Countries") countries: String,
        @Query("Origin") origin: String,
        @Query("Limit") limit: Int,
        @Query("Language") language: String,
        @Query("Container") container: String
    ): Call<LoqateListModel>

    /**
     * Id is taken from an item returned by the Find call above, following Loqate's
     * Find-then-Retrieve flow.
     */
    @GET("Retrieve/v1.00/json3.ws?")
    fun getLoqatePlaceDetailData(
        @Query("Id") id: String,
        @Query("Key") key: String
    ): Call<LoqateDetailListModel>

    // - - - Azure Header API - - -

    @GET("1/shopify/customer/address/shipping/codeinfo")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getAddressCountryInfo(): Call<F21AddressCodeInfoModel>

    // - - - Azure API - - -

    @GET("1/sfcc/customer/addresslist/{customerId}")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getAddressListAzure(
        @Path("customerId") customerId: String
    ): Call<AddressListResponse>

    /**
     * Both ids are path segments, which Retrofit percent-encodes, so a "/" inside an id does not
     * split the path.
     */
    @GET("1/sfcc/customer/address/{customerId}/{addressId}")
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    fun getAddressAzure(
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
    ): Call<AddressResponse>

    /**
     * Update and delete carry no apikey header annotation of their own, unlike insert and
     * set-default.
     */
    @POST("1/sfcc/customer/address/update")
    fun updateAddressAzure(
        @Body requestModel: UpdateAddressRequest
    ): Call<AddressResponse>

    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/sfcc/customer/address")
    fun insertAddressAzure(
        @Body requestModel: UpdateAddressRequest
    ): Call<AddressResponse>

    /**
     * Sends only an AddressIdRequest, not a full address.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/sfcc/customer/address/shipping/default")
    fun setDefaultShipping(
        @Body requestModel: AddressIdRequest
    ): Call<AddressResponse>

    /**
     * Deletion is a POST carrying a DeleteAddressRequest body; the path, not the HTTP method,
     * selects the action.
     */
    @POST("1/sfcc/customer/address/delete")
    fun deleteAddressAzure(
        @Body requestModel: DeleteAddressRequest
    ): Call<AddressResponse>
}
