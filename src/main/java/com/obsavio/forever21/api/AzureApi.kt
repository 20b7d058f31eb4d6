package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.authenticate.TokenData
import com.obsavio.forever21.model.azure.security.AccessTokenRequest
import com.obsavio.forever21.model.azure.security.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AzureApi {

    /**
     * Each map entry becomes one form field; the explicit Content-Type header adds the utf-8
     * charset.
     */
    @FormUrlEncoded
    @Headers("Accept:*/*", "Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("token")
    fun getToken(
        @FieldMap map: HashMap<String, String>
    ): Call<TokenData>

    /**
     * Exchanges an AccessTokenRequest body for a public access token.
     */
    @Headers("apikey:AZURE_API_KEY_PLACEHOLDER")
    @POST("1/shopify/security/public_access_token")
    fun getPublicAccessToken(@Body requestModel: AccessTokenRequest): Call<AccessTokenResponse>
}
