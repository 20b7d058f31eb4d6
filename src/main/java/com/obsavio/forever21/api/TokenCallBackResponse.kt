package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.authenticate.TokenData
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

/**
 * After a 401 the generator asks for a new Azure token (getAzureToken). A token is stored as the
 * Authorization value ("<token_type> <access_token>") and the call that got the 401 is sent again;
 * no token asks again, and getAzureToken gives up after its retries.
 */
class TokenCallBackResponse(private val serviceGenerator: ServiceGenerator) : ServiceGenerator.OnCallBackResponse {

    override fun onResponse(responseResult: Response<*>?, callNum: Int) {
        val token = responseResult?.body() as? TokenData
        if (token?.access_token.isNullOrEmpty()) {
            onFailure()
            return
        }
        SharedPrefManager.setStringSharedKey("SHARED_AZURE_TOKEN", "${token!!.token_type ?: "Bearer"} ${token.access_token}")
        serviceGenerator.setBaseUrl(serviceGenerator.tempBaseUrl)
        serviceGenerator.isRefreshToken = false
        serviceGenerator.setCallBack(serviceGenerator.mCall, serviceGenerator.mCallNumber)
    }

    override fun onFailure() {
        // Back to the API base before getAzureToken switches to the token base again.
        serviceGenerator.setBaseUrl(serviceGenerator.tempBaseUrl)
        serviceGenerator.getAzureToken()
    }

    override fun onFinish() {
    }
}
