/*
 * Declares a call manager that is also a session manager and logout callback, with separate
 * channels and flows for app-side call commands and SDK-side meet events. The nested sealed Events
 * hierarchy lists the commands the app can issue: starting video, voice or FenteRio calls,
 * accepting, declining or disconnecting, and toggling camera, audio, video and speaker.
 * Implementations also take CometChat call settings and an EventContext.
 */
package com.zalvara.android.feature.chat.meet

import auth.LogoutCallback
import app.channel.EventChannel
import com.ca.views.CSSurfaceViewRenderer
import com.cometchat.pro.core.CallSettings
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.flow.Flow
import app.session3.SessionManager
import app.tracking8.EventContext

interface IFenteRioManager : SessionManager, LogoutCallback {

    /**
     * The user id is nullable, so implementations have to cope with initialization without an id.
     */
    override fun initialize(userId: String?)

    fun retrieveCometChatCallSettings(callSettings: CallSettings)

    fun getMeetScreenEvents(): Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>

    // CoRoutines
    val appEventsChannel: EventChannel<Events>

    /**
     * Uses a different event type from appEventsChannel, so app commands and SDK notifications
     * travel on separate channels.
     */
    val sdkEventChannel: EventChannel<IZalvaraMeetSdkEventSource.Events>

    fun getAppEvents(): Flow<IFenteRioManager.Events>

    override var isInFenteRioEvent: Boolean

    override fun logout()

    fun executeAfterInitialize(block: () -> Unit)

    fun setPrinoVan(value: EventContext)

    sealed class Events {
        data class InitializeCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails,
            val localScreen: CSSurfaceViewRenderer,
            val remoteScreen: CSSurfaceViewRenderer
        ) : Events()

        data class InitializeVoiceCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails
        ) : Events()

        data class InitialFenteRioCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails,
            val callId: String
        ) : Events()

        // AcceptCall carries both renderers for video, while AcceptCallMigrated carries only ids;
        // both default callContext to ZalvaraMeet when the sender omits it.
        data class AcceptCall(
            val localScreen: CSSurfaceViewRenderer,
            val remoteScreen: CSSurfaceViewRenderer,
            val callId: String,
            val remoteCallerId: String,
            val profileId: String,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        data class AcceptCallMigrated(
            val callId: String,
            val remoteCallerId: String,
            val profileId: String,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        data class AcceptVoiceCall(
            val callId: String,
            val remoteCallerId: String,
            val profileId: String
        ) : Events()

        // DeclineCall defaults endReason to "declined", whereas DisconnectCall requires the sender
        // to supply a reason.
        data class DeclineCall(
            val remoteCallerId: String,
            val callId: String,
            val endReason: String = "declined",
            val profileId: String,
            val callType: CallType
        ) : Events()

        data class DisconnectCall(
            val remoteUserId: String,
            val callId: String,
            val endReason: String,
            val profileId: String,
            val callType: CallType
        ) : Events()

        data class FlipCamera(
            val callId: String,
            val isFront: Boolean,
            val memberLogin: String,
            val profileId: String
        ) : Events()

        data class MuteAudioCall(
            val callId: String,
            val muteAudioCall: Boolean,
            val memberLogin: String,
            val profileId: String
        ) : Events()

        data class MuteVideoCall(
            val callId: String,
            val muteVideoCall: Boolean,
            val memberLogin: String,
            val profileId: String
        ) : Events()

        // Unlike the other toggles, EnableSpeaker carries no memberLogin or profileId, only the
        // call id and the new state.
        data class EnableSpeaker(val callId: String, val enableSpeaker: Boolean) : Events()
    }
}
