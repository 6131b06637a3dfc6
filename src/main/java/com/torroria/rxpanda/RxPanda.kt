package com.torroria.rxpanda

import com.torroria.rxpanda.converter.ApiConverterFactory
import com.torroria.rxpanda.entity.IApiData
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit services on one global configuration. The configuration can be used and changed at any
 * time: each retrofit().create(..) is built on the base URL, envelope type and interceptors that
 * hold at that moment, so services created after a base URL change use the new one.
 */
object RxPanda {
    private val config = Config()

    /**
     * Shared connection pool and dispatcher for every service's client.
     */
    private val baseClient: OkHttpClient by lazy { OkHttpClient() }

    fun getConfig(): Config = config

    fun retrofit(): RetrofitBuilder = RetrofitBuilder()

    class Config internal constructor() {
        @Volatile
        internal var baseUrl: String = "http://localhost/"

        @Volatile
        internal var apiData: Class<out IApiData<*>>? = null

        internal val interceptors: MutableList<Interceptor> = java.util.concurrent.CopyOnWriteArrayList()

        /**
         * Base URL of relative Api paths; it must end with "/".
         */
        fun baseUrl(url: String): Config = apply { baseUrl = url }

        /**
         * The server's envelope type. Without one, answers are read as the payload itself.
         */
        fun apiData(clazz: Class<out IApiData<*>>): Config = apply { apiData = clazz }

        /**
         * Adds an OkHttp interceptor to every service created from now on.
         */
        fun addInterceptor(interceptor: Interceptor): Config = apply { interceptors.add(interceptor) }

        fun removeInterceptor(interceptor: Interceptor): Config = apply { interceptors.remove(interceptor) }
    }

    class RetrofitBuilder internal constructor() {
        private var connectTimeout = DEFAULT_TIMEOUT
        private var readTimeout = DEFAULT_TIMEOUT
        private var writeTimeout = DEFAULT_TIMEOUT

        fun connectTimeout(millis: Long): RetrofitBuilder = apply { connectTimeout = millis }

        fun readTimeout(millis: Long): RetrofitBuilder = apply { readTimeout = millis }

        fun writeTimeout(millis: Long): RetrofitBuilder = apply { writeTimeout = millis }

        fun <T> create(service: Class<T>): T {
            val client = baseClient.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .apply { config.interceptors.forEach { addInterceptor(it) } }
                .build()
            return Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(ApiConverterFactory(config.apiData))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service)
        }

        private companion object {
            const val DEFAULT_TIMEOUT = 15_000L
        }
    }
}
