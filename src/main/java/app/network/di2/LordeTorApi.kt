/*
 * Asks the server whether the interest_sent_photo_upload flag is set for the stored member. It
 * sends a Retrofit GET to the contextual-layer page, using the member id as the path, headers from
 * the injected provider and a fixed type query. The reply is wrapped through NetworkHandler into a
 * Resource.
 */
package app.network.di2

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class LordeTorApi @javax.inject.Inject constructor(
        val retrofit: Retrofit,
        private val soaBundle: Provider<Map<String, String>>,
        private val preferenceHelper: IPreferenceHelper
) {

    data class LordeTorResponse(
            @SerializedName("interest_sent_photo_upload")
            val interestSentPhotoUpload: Boolean
    )

    interface LordeTorService {
        @GET("/api/pages/contextual-layer/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun get(
                @Path("memberlogin", encoded = true) memberlogin: String,
                @HeaderMap headers: Map<String, String>,
                @QueryMap params: Map<String, String>
        ): Call<GenericData<LordeTorResponse>>
    }

    /**
     * The proxy is created once, on the first fetch, and then reused.
     */
    private val service: LordeTorService by lazy {
        retrofit.create(LordeTorService::class.java)
    }

    fun fetchInterestSentStatus(): Resource<GenericData<LordeTorResponse>> {
        val memberId = preferenceHelper.memberId
        // Headers are read from the provider on every fetch, so each request uses the current
        // values.
        val headers = soaBundle.get()
        val queryParams = mapOf("type" to "interest_sent_photo_upload")

        // Building the Call here does not send it; the unexecuted Call is handed to
        // NetworkHandler.
        val response = service.get(memberId, headers, queryParams)
        return NetworkHandler(response).handle()
    }
}
