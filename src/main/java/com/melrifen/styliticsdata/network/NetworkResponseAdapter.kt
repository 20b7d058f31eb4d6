package com.melrifen.styliticsdata.network

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * The converter decodes bodies as successType; adapt wraps each call in NetworkCall.
 */
class NetworkResponseAdapter<S : Any> constructor(
    private val successType: Type
) : CallAdapter<S, Call<NetworkResponse<S>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkCall(call)
    }
}
