// Stand-in for the Retrofit call adapter factory of the Melrifen (Stylitics) data SDK, which no
// registry serves: lets APIService's suspend functions return NetworkResponse<T>.
package com.melrifen.styliticsdata.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Retrofit asks for Call<NetworkResponse<T>> for a suspend function returning
     * NetworkResponse<T>; any other return type is left to the other factories.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        return NetworkResponseAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}
