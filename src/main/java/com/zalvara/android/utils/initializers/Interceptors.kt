/*
 * Supplies the two interceptor lists that DaggerInitializer places in ApiConfig: an
 * application-level list holding a context-bound logout interceptor, and a network-level list
 * holding a header interceptor.
 */
package com.zalvara.android.utils.initializers

import android.content.Context
import app.network.interceptor.HeaderInterceptor
import app.network.interceptor.LogoutInterceptor
import okhttp3.Interceptor

object Interceptors {

    private val tracedHosts = listOf("matrimony.example", "checkout.com")

    fun interceptors(context: Context): List<Interceptor> {
        val interceptors = arrayListOf<Interceptor>()
        // A fresh mutable list is built on each call, so every caller gets its own
        // LogoutInterceptor.
        interceptors.add(LogoutInterceptor(context = context))
        return interceptors
    }

    // network interceptor is added to chain after applying all okhttp interceptors
    fun networkInterceptors(): List<Interceptor> {
        return listOf(HeaderInterceptor())
    }
}
