/*
 * Wraps a Retrofit service that records finished calls and registers a member with the meet and
 * calling backends, and returns each outcome as a Resource. saveCallDetails turns CallDetails and
 * referral context into a SaveCallDetailsRequest, mapping call state and end reason to a status
 * string, then posts it on the network dispatcher through retryIO. The two sign-up methods post a
 * SignUpRequestBody and unwrap the data field of the GenericData reply. Each request sends the
 * header map read from soaBundle at call time. A thrown error is recorded to Crashlytics and
 * becomes a generic error Resource.
 */
package com.zalvara.android.feature.chat.meet.data

import app.tracking8.EventContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.retryIO
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

class ZalvaraMeetApi(private val retrofit: Retrofit,
                    internal val soaBundle: Provider<Map<String, String>>,
                    private val appCoroutineDispatchers: AppCoroutineDispatchers) {

    /**
     * The service proxy is built on first access and reused for every later request.
     */
    internal val api by lazy {
        retrofit.create(ZalvaraMeetService::class.java)
    }

    /**
     * Gamified-profile calls are checked first and ignore callState: "not_allowed_by_settings"
     * gives "unanswered", any other reason gives "ended". For other calls, end reasons "declined"
     * and "noanswer" win over the state, so a CALL_TERMINATED call with reason "declined" reports
     * "rejected", not "cancelled".
     */
    private fun getCometChatCallStatus(callDetails: CallDetails): String {
        var callStatus = "unanswered"
        return if (callDetails.isCallWithGamifiedProfile && callDetails.endReason == "not_allowed_by_settings") {
            "unanswered"
        } else if (callDetails.isCallWithGamifiedProfile) {
            "ended"
        } else {
            // A busy call skips the mapping and keeps the initial "unanswered".
            if (callDetails.callState != CallState.CALL_BUSY) {
                callStatus = when {
                    callDetails.endReason == "declined" -> "rejected"
                    callDetails.endReason == "noanswer" -> "unanswered"
                    callDetails.callState == CallState.CALL_ENDED -> "ended"
                    // Only the exact reason "terminated" marks a terminated call as "cancelled".
                    // Any other reason, including null, reports "ended".
                    callDetails.callState == CallState.CALL_TERMINATED -> {
                        if (callDetails.endReason == "terminated") {
                            "cancelled"
                        } else {
                            "ended"
                        }
                    }
                    else -> callDetails.callState.toString()
                }
            }
            callStatus
        }
    }

    /**
     * Fixed values: status is always "sent" and platform is always "mobile_native-android". A null
     * endReason is sent as an empty string, and any call type other than Video is reported as
     * "voice_call".
     */
    private fun getCometChatRequestBody(callDetails: CallDetails, callDuration: String, prinoVan: EventContext, vendor: String): SaveCallDetailsRequest {
        // Entry point, location and referrer come from this model and go into nullable request
        // fields.
        val paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan)

        return with(callDetails) {
            SaveCallDetailsRequest(
                meetingId = callId,
                type = if (callType == CallType.Video) "video_call" else "voice_call",
                recipientId = profileCallDetails.profileId,
                status = "sent",
                startTime = callStartTime,
                callDuration = callDuration,
                callStatus = getCometChatCallStatus(this),
                callReason = endReason.orEmpty(),
                platform = "mobile_native-android",
                entryPoint = paymentReferralModel.entryPoint,
                entryLocation = paymentReferralModel.eventLoc,
                eventReferrer = paymentReferralModel.eventReferrer,
                vendor = vendor
            )
        }
    }

    /**
     * Reports success, an unsuccessful result carrying the server's error body, or a generic error
     * when anything throws, including after the retries inside retryIO.
     */
    suspend fun saveCallDetails(callDetails: CallDetails, callDuration: String, prinoVan: EventContext) : Resource<Unit> {
        val cometChatSaveCallDetailsRequest = getCometChatRequestBody(callDetails, callDuration, prinoVan, "cometchat")
        return try {
            val response =
                withContext(appCoroutineDispatchers.networkIO) {
                    // The request is created inside the retried block, so each attempt issues a
                    // new Deferred call rather than awaiting a spent one.
                    retryIO(4) {
                        // The path uses the member's id, while the request body carries the other
                        // profile as recipient.
                        val deferredResponse = api.saveCallDetails(callDetails.memberCallDetails.memberId, soaBundle.get(), cometChatSaveCallDetailsRequest)
                        deferredResponse.await()
                    }
                }

            // The response body is Void, so only the HTTP status decides the result.
            if (response.isSuccessful) {
                Resource.success(Unit)
            } else {
                Resource.unsuccessful(response.errorBody())
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Resource.error("Some Error Occurred")
        }
    }

    /**
     * A successful reply with a missing body or data field still yields success, with null data.
     */
    suspend fun signUp(memberLogin : String, referrer : String?): Resource<SignUpResponse?> = try {
        val response = withContext(appCoroutineDispatchers.networkIO) {
            api.singUpForZalvaraMeet(memberLogin, soaBundle.get(), SignUpRequestBody(referrer = referrer))
        }

        if (response.isSuccessful) {
            Resource.success(response.body()?.data)
        } else {
            Resource.unsuccessful(response.errorBody())
        }

    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        Resource.error("Some Error Occurred")

    }

    /**
     * Same flow as signUp but against the user sign-up endpoint. Its payload holds separate
     * cometchat and vox credentials.
     */
    suspend fun signUpForZalvaraCalling(memberLogin : String, referrer : String?): Resource<SignUpCallingResponse?> = try {
        val response = withContext(appCoroutineDispatchers.networkIO) {
            api.singUpForZalvaraCalling(memberLogin, soaBundle.get(), SignUpRequestBody(referrer = referrer))
        }

        if (response.isSuccessful) {
            Resource.success(response.body()?.data)
        } else {
            Resource.unsuccessful(response.errorBody())
        }

    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        Resource.error("Some Error Occurred")

    }

    interface ZalvaraMeetService {
        /**
         * Returns a Deferred instead of suspending, so saveCallDetails must await it for the
         * request's result.
         */
        @POST("/api/messages/{memberlogin}")
        fun saveCallDetails(@Path(value = "memberlogin", encoded = true) memberLogin : String,
                            @HeaderMap headerMap: Map<String, String>,
                            @Body callDetailsRequest: SaveCallDetailsRequest): Deferred<Response<Void>>

        /**
         * memberlogin is marked encoded, so the value is inserted into the path as given, without
         * URL-encoding.
         */
        @POST("/api/signup/{memberlogin}")
        suspend fun singUpForZalvaraMeet(@Path(value = "memberlogin", encoded = true) memberLogin: String,
                            @HeaderMap headerMap: Map<String, String>,
                            @Body signUpRequestBody: SignUpRequestBody = SignUpRequestBody()): Response<GenericData<SignUpResponse>>

        @POST("/api/signup/user/{memberlogin}")
        suspend fun singUpForZalvaraCalling(@Path(value = "memberlogin", encoded = true) memberLogin: String,
                            @HeaderMap headerMap: Map<String, String>,
                            @Body signUpRequestBody: SignUpRequestBody = SignUpRequestBody()): Response<GenericData<SignUpCallingResponse>>
    }

    /**
     * type defaults to "video_call" for both sign-up calls, because neither caller overrides it.
     */
    data class SignUpRequestBody(
        val type: String = "video_call",
        val referrer: String? = null
    )

    data class SignUpResponse(
        val password: String,
        val message: String
    )

    /**
     * SerializedName gives the snake_case JSON keys. Fields without it, such as type, status and
     * platform, are serialized under their property names.
     */
    data class SaveCallDetailsRequest(
        @SerializedName("meeting_id")
        val meetingId: String,
        @SerializedName("recipient_id")
        val recipientId: String,
        val type: String,
        val status: String,
        @SerializedName("call_start_time")
        val startTime: String,
        @SerializedName("call_duration")
        val callDuration: String,
        @SerializedName("call_status")
        val callStatus: String,
        @SerializedName("call_reason")
        val callReason: String,
        val platform: String,
        @SerializedName("entry_point")
        val entryPoint: String?,
        @SerializedName("event_loc")
        val entryLocation: String?,
        @SerializedName("event_referrer")
        val eventReferrer: String?,
        @SerializedName("vendor")
        val vendor : String?
    )


    /**
     * The calling sign-up returns one credential set per backend, each with its own uid and
     * password.
     */
    data class SignUpCallingResponse(
        val cometchat: Cometchat,
        val vox: Vox
    )

    data class Cometchat(
        val password: String,
        val message: String,
        val uid: String
    )

    data class Vox(
        val password: String,
        val message: String,
        val uid: String
    )


}
