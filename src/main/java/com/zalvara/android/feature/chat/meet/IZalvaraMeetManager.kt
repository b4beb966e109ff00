/*
 * Defines the contract for a meet-call manager. The app sends call requests as values of the
 * sealed Events hierarchy, and the manager exposes two sides: app events and SDK events, each as a
 * Flow and as an EventChannel. The interface extends SessionManager and LogoutCallback, so
 * initialize and logout tie the manager to the session lifecycle. Deferred work is handed in as
 * lambdas through executeAfterInitialize and handleSocketConnection.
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

interface IZalvaraMeetManager : SessionManager, LogoutCallback {

    /**
     * Being sealed, every request type is listed here, so a when over Events can be exhaustive
     * without an else branch.
     */
    sealed class Events {
        /**
         * This variant carries the local and remote video renderers, while the migrated and voice
         * variants carry only the ids and CallDetails.
         */
        data class InitializeCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails,
            val localScreen: CSSurfaceViewRenderer,
            val remoteScreen: CSSurfaceViewRenderer
        ) : Events()

        //migrated
        data class InitializeCallMigrated(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails
        ) : Events()

        /**
         * The fields match InitializeCallMigrated exactly, so handlers can tell the two apart only
         * by their class.
         */
        data class InitializeGamifiedMigrated(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails
        ) : Events()

        data class InitializeVoiceCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails
        ) : Events()

        /**
         * callContext falls back to CallContext.ZalvaraMeet when the caller omits it, so other
         * contexts must be passed explicitly.
         */
        data class AcceptCall(
            val localScreen: CSSurfaceViewRenderer,
            val remoteScreen: CSSurfaceViewRenderer,
            val callId: String,
            val remoteCallerId: String,
            val profileId: String,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        //migrated
        data class AcceptCallMigrated(
            val callId: String,
            val remoteCallerId: String,
            val profileId: String,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        /**
         * Unlike the video accept events, this one has no callContext field.
         */
        data class AcceptVoiceCall(
            val callId: String,
            val remoteCallerId: String,
            val profileId: String,
        ) : Events()

        //migrated
        data class AcceptVoiceCallMigrated(
            val callId: String,
            val remoteCallerId: String,
            val profileId: String
        ) : Events()

        /**
         * endReason has a default but sits before required parameters, so a caller who omits it
         * must pass profileId and callType as named arguments.
         */
        data class DeclineCall(
            val remoteCallerId: String,
            val callId: String,
            val endReason: String = "declined",
            val profileId: String,
            val callType: CallType
        ) : Events()

        /**
         * Unlike DeclineCall, endReason has no default here and must always be supplied.
         */
        data class DisconnectCall(
            val remoteUserId: String,
            val callId: String,
            val endReason: String,
            val profileId: String,
            val callType: CallType
        ) : Events()

        /**
         * The Boolean gives the target state rather than a toggle, and the same holds for both
         * mute events below.
         */
        data class FlipCamera(
            val callId: String,
            val isFront: Boolean,
            val memberLogin: String,
            val profileId: String,
        ) : Events()

        data class MuteAudioCall(
            val callId: String,
            val muteAudioCall: Boolean,
            val memberLogin: String,
            val profileId: String,
        ) : Events()

        data class MuteVideoCall(
            val callId: String,
            val muteVideoCall: Boolean,
            val memberLogin: String,
            val profileId: String,
        ) : Events()

        /**
         * Only the call id is carried here, without the memberLogin and profileId that the other
         * toggle events include.
         */
        data class EnableSpeaker(val callId: String, val enableSpeaker: Boolean) : Events()
    }

    /**
     * Typed to the MeetCall subtype, while sdkEventChannel carries every
     * IZalvaraMeetSdkEventSource.Events value.
     */
    val meetScreenEvents: Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>
    val appEvents: Flow<Events>

    val sdkEventChannel: EventChannel<IZalvaraMeetSdkEventSource.Events>
    val appEventsChannel: EventChannel<Events>

    /**
     * The userId is nullable in this override.
     */
    override fun initialize(userId: String?)

    override fun logout()

    fun triggerTransientMessage(profileImage: String, message: String, type: String)

    /**
     * The settings argument may be null.
     */
    fun retrieveCometChatCallSettings(callSettings: CallSettings?)

    /**
     * The inherited property is a var, so callers can set it as well as read it.
     */
    override var isInFenteRioEvent: Boolean

    fun setPrinoVan(eventContext: EventContext)

    fun executeAfterInitialize(action: () -> Unit)

    fun handleSocketConnection(action: () -> Unit)

    /** Brings the calls session up after the member grants the call permissions. */
    fun updateSession() = initialize()
}
