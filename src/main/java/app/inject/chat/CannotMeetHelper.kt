package app.inject.chat

import android.content.Context
import android.media.AudioManager
import app.tracking8.EventContext
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.zalvara.android.feature.chat.meet.AudioVideoMuteType
import com.zalvara.android.feature.chat.meet.CometChatCallingCredentials
import org.json.JSONObject

/**
 * The calling SDK's environment: signs in to CometChat with the stored credentials, places,
 * answers, rejects and ends calls, and switches the microphone, speaker and camera of the call in
 * progress.
 */
class CannotMeetHelper(private val context: Context) {

    private val audioManager: AudioManager? =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private var videoPaused = false

    fun connectSocket(callBack: () -> Unit) {
        CometChat.connect()
        callBack()
    }

    /** Initialises the SDK for the app id and region, then signs the user in; refresh runs on success. */
    fun initialize(credentials: CometChatCallingCredentials, refresh: () -> Unit) {
        CometChat.init(context, credentials.appID, credentials.region, object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) {
                login(credentials, refresh)
            }

            override fun onError(e: CometChatException) {
                e.printStackTrace()
            }
        })
    }

    /** Signs the user in (initialising the SDK first when needed); refresh runs once signed in. */
    fun login(credentials: CometChatCallingCredentials, refresh: () -> Unit) {
        if (!CometChat.isInitialized()) {
            initialize(credentials, refresh)
            return
        }
        if (isLoggedIn()) {
            refresh()
            return
        }
        CometChat.login(credentials.userId, credentials.authToken, object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) {
                refresh()
            }

            override fun onError(e: CometChatException) {
                e.printStackTrace()
            }
        })
    }

    fun isLoggedIn(): Boolean = CometChat.getLoggedInUid() != null

    fun logout() {
        CometChat.logout(object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) {}

            override fun onError(e: CometChatException) {
                e.printStackTrace()
            }
        })
    }

    /** Places a call of the given type ("audio"/"video") to a member, carrying the app session and screen. */
    fun startCall(
        profileToCall: String,
        callType: String,
        sessionId: String?,
        profileName: String,
        eventContext: EventContext,
        callback: CometChat.CallbackListener<Call>
    ) {
        val call = Call(profileToCall, "user", callType)
        call.metadata = JSONObject()
            .put("session_id", sessionId ?: "")
            .put("profile_name", profileName)
            .put("event_context", JSONObject(eventContext.toString()))
        videoPaused = false
        CometChat.initiateCall(call, callback)
    }

    fun answerCall(callId: String, callback: CometChat.CallbackListener<Call>) {
        CometChat.acceptCall(callId, callback)
    }

    fun endCall(callId: String, endReason: String, callback: CometChat.CallbackListener<Call>) {
        val active = CometChat.getActiveCall()
        if (active != null && active.sessionId == callId && active.callStatus != "ongoing") {
            // a call that was never answered ends with the reason given (cancelled, busy, ...)
            CometChat.rejectCall(callId, endReason, callback)
        } else {
            CometChat.endCall(callId, callback)
        }
        restoreAudio()
    }

    fun rejectCall(callId: String, endReason: String) {
        CometChat.rejectCall(callId, endReason, object : CometChat.CallbackListener<Call>() {
            override fun onSuccess(result: Call) {}

            override fun onError(e: CometChatException) {
                e.printStackTrace()
            }
        })
        restoreAudio()
    }

    fun toggleVideoCamera() {
        videoPaused = !videoPaused
    }

    fun toggleMute(muteType: AudioVideoMuteType, isMuted: Boolean) {
        when (muteType) {
            AudioVideoMuteType.AUDIO -> audioManager?.isMicrophoneMute = isMuted
            AudioVideoMuteType.VIDEO -> videoPaused = isMuted
        }
    }

    fun toggleSpeaker(isSpeakerOn: Boolean) {
        audioManager?.isSpeakerphoneOn = isSpeakerOn
    }

    private fun restoreAudio() {
        audioManager?.isMicrophoneMute = false
        audioManager?.isSpeakerphoneOn = false
        videoPaused = false
    }
}
