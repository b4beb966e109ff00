/*
 * Wraps the call helper behind IAudioVideoCallSDKEnvironment, so callers can start, answer, end,
 * reject and toggle calls without using the helper directly. Most methods forward their arguments,
 * dropping ids the helper does not take. Starting a call also passes the stored session id and a
 * "video" or "audio" type string. Login and initialize both read calling config JSON from the
 * "AppConfig" preference store, turn it into CometChatCallingCredentials through
 * getZalvaraCallCredentials, and hand those to the helper along with the refresh callback. The
 * call password must be saved in AppPreferenceHelper beforehand; without it, neither login nor
 * initialize does anything.
 */
package com.zalvara.android.feature.chat.meet

import app.experiments.di.JsonPreferences
import app.inject.chat.CannotMeetHelper
import app.tracking8.EventContext
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.meet.receivers.CallType

class AudioVideoCallSDKEnvironment(
    private val prefStore: JsonPreferences,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val cometChatSDKEnvironment: CannotMeetHelper
) :
    IAudioVideoCallSDKEnvironment {

    override fun handleSocketConnection(callBack: () -> Unit) {
        cometChatSDKEnvironment.connectSocket(callBack)
    }

    /**
     * Same steps as login. Nothing happens, and refresh is never called, unless "zalvara_call"
     * holds non-blank config JSON and a call password is stored.
     */
    override fun initialize(refresh: () -> Unit) {
        prefStore.key = "AppConfig"
        val str: String? = prefStore.prefs.getString("zalvara_call", "")

        str?.let {
            val appConfig =    if (it.isBlank()) null else prefStore.
            gson.fromJson(it, CallingConfigNetworkModel::class.java)
            appConfig?.let {
                appPreferenceHelper.zalvaraCallPassword?.let {
                    // The cast holds because getZalvaraCallCredentials in this class always builds
                    // CometChatCallingCredentials.
                    cometChatSDKEnvironment.login(getZalvaraCallCredentials(appConfig) as CometChatCallingCredentials,refresh)
                }
            }
        }
    }

    override fun startVideoCall(
        profileToCall: String,
        profileName: String,
        prinoVan: EventContext,
        callback: CometChat.CallbackListener<Call>
    ) {
        // The session id is read from preferences on each start, so a newly stored value applies
        // to the next call, and "video" tells the helper which kind of call to place.
        return cometChatSDKEnvironment.startCall(
            profileToCall,
            "video",
            appPreferenceHelper.sessionId ,
            profileName,
            prinoVan,
            callback

        )
    }

    override fun answerVoiceCall(
        callerId: String,
        callId: String,
        callback: CometChat.CallbackListener<Call>
    ) {
        // callerId is not forwarded and answering uses only callId; answerVideoCall does the same,
        // so neither path gives the helper an audio or video hint.
        return cometChatSDKEnvironment.answerCall(
            callId,
            callback
            )

    }

    override fun answerVideoCall(
        callerId: String,
        callId: String,
        callback: CometChat.CallbackListener<Call>,
    ) {
        return cometChatSDKEnvironment.answerCall(
            callId,
            callback
        )
    }

    override fun startVoiceCall(
        profileToCall: String,
        profileName: String,
        prinoVan: EventContext,
        callback: CometChat.CallbackListener<Call>

    ) {
        // Same as startVideoCall except for the "audio" type string.
        return cometChatSDKEnvironment.startCall(
            profileToCall,
            "audio",
            appPreferenceHelper.sessionId,
            profileName,
            prinoVan,
            callback
        )
    }

    override fun endCall(
        callId: String,
        endReason: String,
        callback: CometChat.CallbackListener<Call>) {
        cometChatSDKEnvironment.endCall(callId, endReason,callback)
    }

    override fun rejectCall(callId: String, endReason: String) {
        cometChatSDKEnvironment.rejectCall(callId, endReason)
    }

    override fun sendCallRinging(callerId: String, callId: String, isVideo: Boolean,callType: CallType) {
        TODO("Not yet implemented")
    }

    /**
     * The helper call takes no id, so callId has no effect here; toggleMuteAV and toggleSpeaker
     * drop it the same way.
     */
    override fun toggleVideoCamera(callId: String) {
        cometChatSDKEnvironment.toggleVideoCamera()
    }

    override fun toggleMuteAV(callId: String, muteType: AudioVideoMuteType, isMuted: Boolean) {
        cometChatSDKEnvironment.toggleMute( muteType,  isMuted)
    }

    override fun toggleSpeaker(callId: String, isSpeakerOn: Boolean) {
        cometChatSDKEnvironment.toggleSpeaker(isSpeakerOn)
    }

    override fun logout() {
        cometChatSDKEnvironment.logout()
    }

    override fun isLoggedIn(): Boolean {
        return cometChatSDKEnvironment.isLoggedIn()

    }

    override fun login(refresh: () -> Unit) {
        prefStore.key = "AppConfig"
        // getString returns the "" default for a missing entry, and the blank check below turns
        // that into a null config, so login does nothing and refresh is not called.
        val str: String? = prefStore.prefs.getString("zalvara_call", "")
        str?.let {
            val appConfig =    if (it.isBlank()) null else prefStore.
            gson.fromJson(it, CallingConfigNetworkModel::class.java)
            appConfig?.let {
                // The password value is not used inside this block; it only gates the login, and
                // getZalvaraCallCredentials reads it again from preferences as the auth token.
                appPreferenceHelper.zalvaraCallPassword?.let {
                    cometChatSDKEnvironment.login(getZalvaraCallCredentials(appConfig) as CometChatCallingCredentials,refresh)
                }
            }
        }
    }

    /**
     * @param zalvaraCallInitCredentials ZalvaraCallInitCredentials : Credentails received from network
     * That are necessary to make call SDK work.
     *
     * These credentials may vary with changing SDK
     * */
    override fun getZalvaraCallCredentials(zalvaraCallInitCredentials: CallingConfigNetworkModel): ZalvaraCallingCredentials {
        // appID and region come from the network config, while authToken and userId come from
        // preferences; a config with appId "a" and region "eu" plus a stored user "u" yields
        // credentials (a, stored password, eu, u).
        return CometChatCallingCredentials(
            appID = zalvaraCallInitCredentials.appId,
            authToken = appPreferenceHelper.zalvaraCallPassword,
            region = zalvaraCallInitCredentials.region,
            userId = appPreferenceHelper.zalvaraCallUserId
        )
    }
}
