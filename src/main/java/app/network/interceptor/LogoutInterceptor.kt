package app.network.interceptor

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Application interceptor that ends the session when the server no longer accepts the member's
 * access token: on a 401 answer the stored token ("abc") is removed, so the app treats the member
 * as logged out from then on. The response itself is passed on unchanged.
 */
class LogoutInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val preferences = PreferenceUtil.getInstance(context)
            if (preferences.hasContainedPreferenceKey(TOKEN_KEY)) {
                preferences.setPreference(TOKEN_KEY, null as String?)
            }
        }
        return response
    }

    private companion object {
        const val TOKEN_KEY = "abc"
    }
}
