package com.zalvara.android.data.network.zend_api.base

import android.os.Handler
import android.os.Looper
import app.network.BackendUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one Retrofit client of the zend native APIs, on the backend that BackendUrl points at. */
class BaseAPI private constructor() {

    private val client: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BackendUrl.apply(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(BackendUrl.interceptor()).build())
            // Callbacks on the main thread, as Retrofit's Android platform delivers them.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    fun getZendNativeClient(): Retrofit = client

    companion object {
        private const val BASE_URL = "http://localhost/"
        private val shared by lazy { BaseAPI() }

        @JvmStatic
        fun getInstance(): BaseAPI = shared
    }
}
