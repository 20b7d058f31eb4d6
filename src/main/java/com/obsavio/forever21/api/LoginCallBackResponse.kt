package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

/**
 * When the server says the signed-in session expired, the generator signs in again with the
 * stored login (requestSignIn). On "00" the session headers of that answer are stored, as
 * setCallBack does for every answer, and the call that found the session expired is sent again;
 * otherwise requestSignIn tries again and gives up after its retries.
 */
class LoginCallBackResponse(private val serviceGenerator: ServiceGenerator) : ServiceGenerator.OnCallBackResponse {

    override fun onResponse(responseResult: Response<*>?, callNum: Int) {
        if ((responseResult?.body() as? BaseResponse)?.code != "00") {
            onFailure()
            return
        }
        val headers = responseResult.headers()
        sessionHeaders.forEach { (header, key) ->
            headers[header]?.takeIf { it.isNotEmpty() }?.let { SharedPrefManager.setStringSharedKey(key, it) }
        }
        serviceGenerator.sfccAuthorization = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_TOKEN", "")
        serviceGenerator.sfccAuthorizationForOCAPI = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OCAPI", "")
        serviceGenerator.sfccAuthorizationForOther = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OTHER", "")
        serviceGenerator.refresh_token = SharedPrefManager.getNotNullStringSharedKey("SHARED_REFRESH_TOKEN", "")
        serviceGenerator.slas_login = SharedPrefManager.getNotNullStringSharedKey("SHARED_SLAS_LOGIN", "false")
        serviceGenerator.isSignInCall = false
        serviceGenerator.setCallBack(serviceGenerator.mCall, serviceGenerator.mCallNumber)
    }

    override fun onFailure() {
        serviceGenerator.requestSignIn()
    }

    override fun onFinish() {
    }

    companion object {
        private val sessionHeaders = mapOf(
            "sfccauthorization" to "SHARED_SFCC_AUTHORIZATION_TOKEN",
            "sfccauthorizationforocapi" to "SHARED_SFCC_AUTHORIZATION_FOR_OCAPI",
            "sfccauthorizationforother" to "SHARED_SFCC_AUTHORIZATION_FOR_OTHER",
            "refresh_token" to "SHARED_REFRESH_TOKEN",
            "slas_login" to "SHARED_SLAS_LOGIN"
        )
    }
}
