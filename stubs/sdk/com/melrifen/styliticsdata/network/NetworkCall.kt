// Stand-in for the Retrofit call wrapper of the Melrifen (Stylitics) data SDK, which no registry
// serves: runs the real call and turns its outcome into a NetworkResponse.
package com.melrifen.styliticsdata.network

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Always answers with a successful Response holding a NetworkResponse, so the caller's suspend
 * function returns instead of throwing.
 */
internal class NetworkCall<S : Any>(private val delegate: Call<S>) : Call<NetworkResponse<S>> {

    override fun enqueue(callback: Callback<NetworkResponse<S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(this@NetworkCall, Response.success(NetworkResponse.NetworkError(throwable)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S>> = try {
        Response.success(toNetworkResponse(delegate.execute()))
    } catch (e: IOException) {
        Response.success(NetworkResponse.NetworkError(e))
    }

    @Suppress("UNCHECKED_CAST")
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S> =
        if (response.isSuccessful) {
            NetworkResponse.Success(response.body() as S, response.headers())
        } else {
            NetworkResponse.ApiError(response.headers(), response.errorBody()?.string())
        }

    override fun clone(): Call<NetworkResponse<S>> = NetworkCall(delegate.clone())

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
