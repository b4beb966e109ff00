package app.network.interceptor

import com.zalvara.android.utils.constants.AppConstants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that puts the headers every API call carries on the request: the app
 * version ("appver") and the platform ("os"). A header the caller already set is replaced.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("appver", APP_VERSION)
            .header("os", AppConstants.OS)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val APP_VERSION = "9.51.1"
    }
}
