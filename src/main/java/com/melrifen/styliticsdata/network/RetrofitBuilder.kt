package com.melrifen.styliticsdata.network

import com.google.gson.GsonBuilder
import com.melrifen.styliticsdata.config.ConfigManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    private var externalInterceptor: Interceptor? = null
    /**
     * Resolved once, on first use. setExternalInterceptor has no effect unless called before the
     * first client is built with a context.
     */
    private val interceptor: Interceptor by lazy {
        externalInterceptor ?: NetworkInterceptor()
    }
    /**
     * Host, timeout and debug settings are read from ConfigManager when each service is first
     * accessed.
     */
    val dataApisRequest: APIService by lazy {
        createRetrofit(ConfigManager.dataApisHost()).create(APIService::class.java)
    }

    val trackingApisRequest: APIService by lazy {
        createRetrofit(ConfigManager.trackingApisHost()).create(APIService::class.java)
    }

    internal fun createRetrofit(host: String): Retrofit {
        val builder = OkHttpClient().newBuilder()
            .callTimeout(ConfigManager.timeoutInSecs(), TimeUnit.SECONDS)
            .writeTimeout(ConfigManager.timeoutInSecs(), TimeUnit.SECONDS)
            .readTimeout(ConfigManager.timeoutInSecs(), TimeUnit.SECONDS)

        // NetworkInterceptor casts the context to Application, so it is added only when a context
        // exists.
        if (ConfigManager.context() != null) {
            builder.addInterceptor(interceptor)
        }

        // Added after the main interceptor, so it logs only requests that interceptor lets
        // through. BODY logs full payloads.
        if (ConfigManager.enableDebugLogs()) {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logInterceptor)
        }

        return Retrofit.Builder()
            .baseUrl(if (host.contains("://")) host else "https://${host}")
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(builder.build())
            .build()
    }

    fun setExternalInterceptor(externalInterceptor: Interceptor) {
        this.externalInterceptor = externalInterceptor
    }

}
