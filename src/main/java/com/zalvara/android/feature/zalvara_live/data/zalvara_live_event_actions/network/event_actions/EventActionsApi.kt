/*
 * Wraps a Retrofit service with two POST calls on the same path and query that differ only in
 * their body. confirmEvent sends a confirmation body and cancelEvent a cancellation body, each
 * wrapping the event id in a MeetInvitation. Each call reads the member login for the path and
 * takes a fresh header map from the Provider, so a change to the headers reaches the next call.
 * payload returns the data field of a GenericData.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import javax.inject.Provider
import live.event.models.FenteRioEventCancellationRequestModel
import live.event.models.FenteRioEventCancellationResponseModel
import live.event.models.FenteRioEventConfirmationRequestModel
import live.event.models.FenteRioEventConfirmationResponseModel
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The member's answer to a live event's invitation: confirm (accepted) or cancel. The SOA headers
 * are read on each call.
 */
class EventActionsApi(
    retrofit: Retrofit,
    private val soaBundleProvider: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper
) {
    /**
     * The Retrofit implementation is created once per instance and reused by both calls.
     */
    private val service: EventActionsService = retrofit.create(EventActionsService::class.java)

    /**
     * Suspends until the response arrives. As with any Retrofit suspend call returning a body
     * type, a network failure or non-2xx status is thrown instead of returned.
     */
    suspend fun confirmEvent(eventId: Int): GenericData<FenteRioEventConfirmationResponseModel> =
        service.confirm(
            appPreferenceHelper.getMemberLogin(), soaBundleProvider.get(),
            FenteRioEventConfirmationRequestModel(FenteRioEventConfirmationRequestModel.MeetInvitation(eventId))
        )

    suspend fun cancelEvent(eventId: Int): GenericData<FenteRioEventCancellationResponseModel> =
        service.cancel(
            appPreferenceHelper.getMemberLogin(), soaBundleProvider.get(),
            FenteRioEventCancellationRequestModel(FenteRioEventCancellationRequestModel.MeetInvitation(eventId))
        )

    private interface EventActionsService {
        // encoded = true puts the login into the path exactly as given, without percent-encoding.
        @POST("/api/meetevent/{memberlogin}?type=meet_invitation")
        suspend fun confirm(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
            @Body body: FenteRioEventConfirmationRequestModel
        ): GenericData<FenteRioEventConfirmationResponseModel>

        // Same endpoint and query as confirm; only the body type sets this request apart.
        @POST("/api/meetevent/{memberlogin}?type=meet_invitation")
        suspend fun cancel(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
            @Body body: FenteRioEventCancellationRequestModel
        ): GenericData<FenteRioEventCancellationResponseModel>
    }
}

/** The answer an action call carries. */
fun <T> GenericData<T>.payload(): T = data
