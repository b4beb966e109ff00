/*
 * Calls two profile endpoints through a Retrofit interface that is created on first use: one
 * returns a profile's contact details, the other the member's default draft message for a profile.
 * Each public method reads the header map from the injected provider and the member login from
 * AppPreferenceHelper at call time. It then builds the Retrofit Call and returns whatever
 * NetworkHandler's handle() makes of it.
 */
package com.zalvara.android.data.network.soa_api.view_contact

import app.tracking8.EventContext
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMessageResponseData
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

/** The contact details of a profile, for the member read from preferences, run synchronously. */
class ViewContactAPI @Inject constructor(
    val retrofit: Retrofit,
    val appPreferenceHelper: AppPreferenceHelper,
    val soaHeaderBundle: Provider<Map<String, String>>,
) {

    interface IViewContactAPI {
        /**
         * encoded = true puts memberlogin and profileid into the path exactly as given, without
         * percent-encoding them.
         */
        @GET("/api/profiles/{memberlogin}/contacts/{profileid}")
        fun getContactDetails(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Path(value = "profileid", encoded = true) profileId: String,
            @Query("source") source: String,
        ): Call<ViewContactResponseData>

        /** The member's default draft message (the drafts that DraftApi saves), for the SMS to one profile. */
        @GET("/api/messages/drafts/default/{memberlogin}")
        fun getDraftMessage(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Query("profileid") profileId: String,
        ): Call<DraftMessageResponseData>
    }

    /**
     * Built once per instance on first use, so Retrofit is only asked for the implementation when
     * a request is made.
     */
    private val api: IViewContactAPI by lazy { retrofit.create(IViewContactAPI::class.java) }

    /**
     * Headers and memberId are read afresh on every call, so values changed between calls apply to
     * the next request; the event's source goes out as the source query.
     */
    fun getContactDetails(profileId: String, prinoVan: EventContext): Resource<ViewContactResponseData>? =
        NetworkHandler(api.getContactDetails(soaHeaderBundle.get(), appPreferenceHelper.memberId, profileId, prinoVan.eventSource)).handle()

    /**
     * Works like getContactDetails but sends no source query, and its result is typed non-null.
     */
    fun getDraftMessage(profileId: String): Resource<DraftMessageResponseData> =
        NetworkHandler(api.getDraftMessage(soaHeaderBundle.get(), appPreferenceHelper.memberId, profileId)).handle()
}
