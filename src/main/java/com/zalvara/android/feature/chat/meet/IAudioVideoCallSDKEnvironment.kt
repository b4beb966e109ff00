package com.zalvara.android.feature.chat.meet

import app.tracking8.EventContext
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Call SDK contract. Results arrive through CometChat callback types, so implementations report in
 * CometChat's terms.
 */
interface IAudioVideoCallSDKEnvironment {

    /**
     * @param profileToCall String : Id of profile to called
     * @param profileName String : Name of profile to be called
     * @param prinoVan EventContext : Event Journey of call. From Which flow, user started call
    ,from which screen,and profile id to be called etc.
     * */
    fun startVideoCall(
        profileToCall: String,
        profileName:String,
        prinoVan: EventContext,
        callback: CometChat.CallbackListener<Call>
    )
    fun answerVideoCall(
        callerId: String,
        callId: String,
        callback: CometChat.CallbackListener<Call>
    )
    fun startVoiceCall(
        profileToCall: String,
        profileName:String,
        prinoVan: EventContext,
        callback: CometChat.CallbackListener<Call>
    )
    fun answerVoiceCall(
        callerId: String,
        callId: String,
        callback: CometChat.CallbackListener<Call>)
    /**
     * endCall reports its result through callback, while rejectCall gives no result.
     */
    fun endCall(callId: String,endReason:String,callback: CometChat.CallbackListener<Call>)
    fun rejectCall(
        callId: String,
        endReason: String,
    )

    /**
     * isVideo defaults to false, so callers that omit it describe a voice call.
     */
    fun sendCallRinging(callerId: String, callId: String,isVideo:Boolean=false,callType: CallType)

    /**
     * refresh is passed on to the SDK login. If the implementation skips login, it may never be
     * called.
     */
    fun initialize(refresh: () -> Unit)
    fun toggleVideoCamera(callId: String)
    fun toggleMuteAV(callId: String, muteType: AudioVideoMuteType, isMuted: Boolean)
    fun toggleSpeaker(callId: String, isSpeakerOn: Boolean)

    fun logout()

    fun isLoggedIn() : Boolean
    fun login(refresh: () -> Unit)

    /**
     * @param zalvaraCallInitCredentials ZalvaraCallInitCredentials : Credentails received from network
     * That are necessary to make call SDK work.
     *
     * These credentials may vary with changing SDK
     * */
    fun getZalvaraCallCredentials(zalvaraCallInitCredentials: CallingConfigNetworkModel): ZalvaraCallingCredentials

    /**
     * callBack is handed to the socket connection step, which decides when to call it.
     */
    fun handleSocketConnection(callBack: () -> Unit)
}
