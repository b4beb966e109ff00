package com.zalvara.android.data.network

import android.content.Context
import app.di6.ApiConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Registers this device's push token (the stored FCM token) with the app's device API, for the
 * signed-in member ([sendTokenToServer]) or for a device nobody is signed in on
 * ([sendTokenForNonLoggedInUser]). The call runs in the background and its outcome goes to
 * [listener]; a call that cannot be made (no token, no member) reports onFailure.
 */
class SOAAppLaunchHandler(
    context: Context,
    private val listener: RetrofitResponseListener<Any>
) {
    interface RetrofitResponseListener<T> {
        fun onResponse(response: Response<T>)
        fun onFailure(t: Throwable)
    }

    interface DeviceService {
        @PUT("/api/device/{memberlogin}/token")
        fun registerMemberDevice(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: Map<String, String>,
            @HeaderMap headers: Map<String, String>
        ): Call<Any>

        @POST("/api/device/guest/token")
        fun registerGuestDevice(@Body body: Map<String, String>): Call<Any>
    }

    private val appContext = context.applicationContext
    private val prefs = AppPreferenceHelper.getInstance(appContext)

    /** Sends the token with the member's access token (the "abc" preference). */
    fun sendTokenToServer() {
        val memberlogin = prefs.memberId.orEmpty()
        val accessToken = PreferenceUtil.getInstance(appContext).getPreference("abc").orEmpty()
        val body = deviceBody() ?: return
        if (memberlogin.isEmpty() || accessToken.isEmpty()) {
            listener.onFailure(IllegalStateException("No member is signed in"))
            return
        }
        body["app_version"] = appVersion()
        service.registerMemberDevice(memberlogin, body, mapOf("X-Access-Token" to accessToken))
            .enqueue(forward())
    }

    /** Sends the token for a device nobody is signed in on. */
    fun sendTokenForNonLoggedInUser() {
        val body = deviceBody() ?: return
        service.registerGuestDevice(body).enqueue(forward())
    }

    /** The token and device id, or null (after onFailure) when there is no token yet. */
    private fun deviceBody(): HashMap<String, String>? {
        val token = prefs.fcmToken
        if (token.isNullOrEmpty()) {
            listener.onFailure(IllegalStateException("No push token yet"))
            return null
        }
        return hashMapOf("device_token" to token, "device_id" to prefs.gaid.orEmpty())
    }

    private fun appVersion(): String = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    /** Passes every HTTP answer (as Retrofit does, errors too) to onResponse; failed calls to onFailure. */
    private fun forward() = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            listener.onResponse(response)
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            listener.onFailure(t)
        }
    }

    private companion object {
        /** The app's API host; the backend setting moves it to the configured server. */
        const val BASE_URL = "https://ww4.matrimony.example/"

        val service: DeviceService by lazy {
            val config = ApiConfig(BASE_URL, null, null)
            config.buildRetrofit(config.buildHttpClient()).create(DeviceService::class.java)
        }
    }
}
