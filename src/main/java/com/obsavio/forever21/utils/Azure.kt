package com.obsavio.forever21.utils

import android.content.Context
import com.obsavio.forever21.api.AzureApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.azure.security.AccessTokenRequest
import com.obsavio.forever21.model.azure.security.AccessTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Requests to the Azure backend that ShopifyUtils makes outside the screens: the public access
 * token of the Shopify storefront, from the access-token domain of the current URL type.
 */
class Azure private constructor() {

    suspend fun createGraphClientTokenRequest(): Response<AccessTokenResponse> = withContext(Dispatchers.IO) {
        val request = AccessTokenRequest().apply {
            Shop_domain = SDKKey.getShopifyDomain()
        }
        ServiceGenerator()
            .apply { setBaseUrl(SDKKey.getShopifyAccessTokenDomain()) }
            .createService(AzureApi::class.java)
            .getPublicAccessToken(request)
            .execute()
    }

    companion object {
        private val repository = Azure()

        fun getRepository(context: Context): Azure = repository
    }
}
