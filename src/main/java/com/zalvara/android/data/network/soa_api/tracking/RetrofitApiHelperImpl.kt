package com.zalvara.android.data.network.soa_api.tracking

import app.di6.ApiConfig
import app.tracking6.EndpointClient
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sends tracking events to the app's tracking endpoint (POST /api/track/{memberlogin}/events)
 * through a Retrofit client built by the app's [ApiConfig], so the backend setting
 * (app.backend.url) applies to it like to every other API call.
 */
class RetrofitApiHelperImpl @Inject constructor() : IApiHelper {

    interface TrackEventService {
        @POST("/api/track/{memberlogin}/events")
        fun trackEvent(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: EventBody,
            @HeaderMap headerMap: Map<String, String>
        ): Call<ResponseData>
    }

    private val service: TrackEventService
        get() = sharedService

    /**
     * Blocks until the server answers. An unsuccessful status or an empty body throws
     * [IOException].
     */
    override fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody): ResponseData {
        val response = service.trackEvent(memberlogin, rawReqModel, headerMap).execute()
        return bodyOf(response)
    }

    /**
     * Answers [callback] once, on Retrofit's callback thread: with the response, or with null when
     * the call failed or the server answered with an error.
     */
    override fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody, callback: EndpointClient.Callback) {
        service.trackEvent(memberlogin, rawReqModel, headerMap).enqueue(object : Callback<ResponseData> {
            override fun onResponse(call: Call<ResponseData>, response: Response<ResponseData>) {
                val data = try {
                    bodyOf(response)
                } catch (e: IOException) {
                    null
                }
                callback.onApiResponse(data)
            }

            override fun onFailure(call: Call<ResponseData>, t: Throwable) {
                callback.onApiResponse(null)
            }
        })
    }

    private fun bodyOf(response: Response<ResponseData>): ResponseData {
        if (!response.isSuccessful) throw IOException("Tracking call failed: HTTP ${response.code()}")
        return response.body() ?: throw IOException("Tracking call answered with no body")
    }

    companion object {
        /** The app's API host; the backend setting moves it to the configured server. */
        private const val BASE_URL = "https://ww4.matrimony.example/"

        private val sharedService: TrackEventService by lazy {
            val config = ApiConfig(BASE_URL, null, null)
            val retrofit: Retrofit = config.buildRetrofit(config.buildHttpClient())
            retrofit.create(TrackEventService::class.java)
        }
    }
}
