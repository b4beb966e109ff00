/*
 * Builds the app's dependency graph once from the Application: it gathers both interceptor lists,
 * wraps them with the base URL in an ApiConfig, builds the Dagger component, and stores it in
 * InjectorHolder.
 */
package com.zalvara.android.utils.initializers

import android.app.Application
import app.injection.DaggerAppComponent
import app.di4.InjectorHolder
import app.di6.ApiConfig
import app.di6.AppContextHolder

object DaggerInitializer {
    /**
     * As an operator invoke, this runs when the object is called like a function with the
     * Application.
     */
    operator fun invoke(context: Application) {
        val list = Interceptors.interceptors(context)
        val networkInterceptors = Interceptors.networkInterceptors()

        val apiConfig = ApiConfig(
            "https://ww4.matrimony.example/",
            list,
            networkInterceptors
        )
        val appInjector = DaggerAppComponent.builder()
            .appContext(AppContextHolder(context))
            .apiConfig(apiConfig)
            .build()
        // The component is kept globally here rather than returned.
        InjectorHolder.injector = appInjector
    }
}
