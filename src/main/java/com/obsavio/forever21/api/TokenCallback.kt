package com.obsavio.forever21.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the answer of the Azure token request to the generator's token listener: a 2xx answer to
 * onResponse, anything else to onFailure.
 */
class TokenCallback<T>(
    private val listener: ServiceGenerator.OnCallBackResponse,
    private val callNum: Int,
    serviceGenerator: ServiceGenerator
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            listener.onResponse(response, callNum)
        } else {
            listener.onFailure()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        listener.onFailure()
    }
}
