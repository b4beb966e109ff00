/*
 * Wraps a Retrofit service for reading and updating a member's astro birth details and privacy
 * preferences. Each public method reads the member id from preferenceHelper and takes a header map
 * from soaHeaderBundle, builds the matching call on IAstroApi, and passes it to NetworkHandler,
 * whose Resource is returned. Both update methods wrap their payload in a GenericData envelope
 * before sending it.
 */
package com.zalvara.android.data.network.soa_api.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacySettings
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import javax.inject.Provider
import javax.inject.Inject

class AstroApi @Inject constructor(private val retrofit: Retrofit, private val soaHeaderBundle: Provider<Map<String, String>>, private val preferenceHelper: IPreferenceHelper) {
    /**
     * The service proxy is built once, when the object is constructed, and every method below
     * reuses it.
     */
    val apiClient: IAstroApi = this.retrofit.create(IAstroApi::class.java)

    fun fetchAstroDetails(): Resource<GenericData<List<AstroData>>> {
        // The member id does double duty here: it is the memberlogin path segment and also the
        // profileids query value, so the request asks for the member's own record, with
        // fieldset=details.
        val param = mapOf("profileids" to preferenceHelper.getMemberId(), "fieldset" to "details")
        // The Provider is read on each call rather than kept in a field, so each request takes
        // whatever header map the provider supplies at that moment.
        return NetworkHandler(apiClient.getAstroDetails(soaHeaderBundle.get(), memberlogin = preferenceHelper.getMemberId(), queries = param)).handle()
    }

    fun fetchPrivacySettings(): Resource<GenericData<List<PrivacySettings>>> {
        return NetworkHandler(apiClient.getPreference(preferenceHelper.getMemberId(), fieldSet = "privacy", headers = soaHeaderBundle.get(), profileId = preferenceHelper.getMemberId())).handle()
    }

    fun sendAstroDetailsToServer(astroData: AstroDataBody): Resource<GenericData<Any>> {
        // The interface requires a GenericData<AstroDataBody> body, so the raw birth details are
        // placed under its data field before they are sent.
        val axModifiedAstroData = GenericData(data = astroData)
        return NetworkHandler(apiClient.putAstroDetails(soaHeaderBundle.get(), memberlogin = preferenceHelper.getMemberId(), body = axModifiedAstroData)).handle()
    }

    fun sendPrivacySettingToServer(privacy: PrivacyBodyInset): Resource<GenericData<Any>> {
        // The privacy inset is wrapped twice, first in PrivacyBody and then in GenericData, to
        // match the body type that putPreference declares.
        return NetworkHandler(apiClient.putPreference(memberId = preferenceHelper.getMemberId(),
                body = GenericData(PrivacyBody(privacyBodyInset = privacy)), headers = soaHeaderBundle.get())).handle()
    }

    /**
     * With encoded = true on memberlogin, Retrofit inserts that path value as given, without
     * percent-encoding it.
     */
    interface IAstroApi {

        @GET(value = "/api/astro/{memberlogin}")
        fun getAstroDetails(@HeaderMap headerMap: Map<String, String>,
                            @Path("memberlogin", encoded = true) memberlogin: String,
                            @QueryMap queries: Map<String, String>): Call<GenericData<List<AstroData>>>

        /**
         * Get user's preferences
         */
        @GET(value = "/api/preferences/{memberlogin}")
        fun getPreference(@Path("memberlogin") memberId: String,
                          @Query("fieldset") fieldSet:String,
                          @Query("profileids") profileId: String,
                                        @HeaderMap headers: Map<String, String>): Call<GenericData<List<PrivacySettings>>>


        /**
         * Update astro birth detail
         */
        @PUT(value = "/api/astro/{memberlogin}")
        fun putAstroDetails(@HeaderMap headerMap: Map<String, String>,
                            @Path("memberlogin", encoded = true) memberlogin: String,
                            @Body body: GenericData<AstroDataBody>): Call<GenericData<Any>>

        /**
         * Update user's privacy settings
         */
        @PUT(value = "/api/preferences/{memberlogin}")
        fun putPreference(@Path("memberlogin") memberId: String,
                          @HeaderMap headers: Map<String, String>, @Body body: GenericData<PrivacyBody>): Call<GenericData<Any>>
    }

}
