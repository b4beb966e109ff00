/*
 * Defines the closed set of events a meet SDK source can emit: SDK and login outcomes, call-state
 * snapshots, incoming, outgoing and ended call notices, quality changes and remote mute toggles.
 * Because Events is sealed, a Kotlin `when` over it can be exhaustive, and consumers tell cases
 * apart by type. Singleton objects carry no data, while data classes carry call ids, caller ids
 * and end reasons. No state is kept here and no call order is required.
 */
package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType

interface IZalvaraMeetSdkEventSource {
    sealed class Events {

        object SdkInitialized : Events()
        object LoginSuccess : Events()
        object LoginFailed : Events()
        object LogOut : Events()
        object NetworkError : Events()
        object SDKError : Events()
        object ActivationSuccess : Events()
        object ActivationFailed : Events()

        data class PermissionsMissing(val message: String) : Events()

        /**
         * Snapshot of one call. The three remote flags default to false, so a caller passes only
         * callState and callDetails unless a flag is set.
         */
        data class MeetCall(
            val callState: CallState,
            val isRemoteAudioMuted: Boolean = false,
            val isRemoteVideoMuted: Boolean = false,
            val isQualityBad: Boolean = false,
            val callDetails: CallDetails
        ) : Events() {

            companion object {
                /**
                 * Same result as the constructor with only callState and callDetails, since each
                 * flag set here equals its default. For example, getMeetCallForType(CALL_RINGING,
                 * d) == MeetCall(CALL_RINGING, callDetails = d) under data-class equality.
                 */
                fun getMeetCallForType(callState: CallState, callDetails: CallDetails): MeetCall {
                    return MeetCall(
                        callState = callState,
                        isQualityBad = false,
                        isRemoteVideoMuted = false,
                        isRemoteAudioMuted = false,
                        callDetails = callDetails
                    )
                }
            }

            enum class CallState {
                INCOMING,
                OUTGOING,
                CALL_CONNECTING,
                CALL_CONNECTED,
                CALL_RINGING,
                CALL_ENDED,
                CALL_NO_ANSWER,
                CALL_BUSY,
                CALL_TERMINATED,
                CALL_DECLINED,
                NO_CALL,
                CALL_MISSED,
                CALL_GAMIFIED,
                CALL_USER_UPDATED,
                CALL_MEMBER_UPDATED
            }
        }

        /**
         * Without an explicit context, callContext falls back to CallContext.ZalvaraMeet, as it
         * does in CallConnectedCometChatLive.
         */
        data class IncomingCall(
            val callId: String,
            val callerId: String,
            val startTime: Long,
            val callType: CallType,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        /**
         * Unlike IncomingCall, this carries no CallType or CallContext.
         */
        data class MissedCall(val callId: String, val callerId: String, val startTime: Long) : Events()

        object CallRinging : Events()
        object CallConnecting : Events()
        object Reset : Events()


        data class CallConnected(val callId: String) : Events()
        data class CallConnectedCometChatLive(
            val callId: String,
            val callerId: String,
            val callType: CallType,
            val callContext: CallContext = CallContext.ZalvaraMeet
        ) : Events()

        data class CallConnectedCometChat(val callId: String) : Events()
        data class CallUserUpdatedCometChat(val remoteCalleeId: String) : Events()

        /**
         * RemoteBusy and NoAnswer have identical fields, but as distinct data classes, instances
         * with equal values still compare unequal.
         */
        data class RemoteBusy(
            val callId: String,
            val remoteCallId: String,
            val endReason: String
        ) : Events()

        data class NoAnswer(
            val callId: String,
            val remoteCallId: String,
            val endReason: String
        ) : Events()

        data class VideoCallTerminated(
            val callId: String,
            val endReason: String
        ) : Events()

        data class VideoCallEnded(
            val callId: String,
            val endReason: String
        ) : Events()

        /**
         * Adds a free-form callStatus string alongside endReason, which VideoCallEnded lacks.
         */
        data class VideoCallEndedMigrated(
            val callId: String,
            val callStatus: String,
            val endReason: String
        ) : Events()

        /**
         * callContext has no default here or in OutgoingGamifiedCall, so every outgoing event must
         * state it explicitly.
         */
        data class OutgoingCall(
            val callId: String,
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails,
            val callContext: CallContext
        ) : Events()

        /**
         * Has no callId, unlike OutgoingCall, so it can only be matched by caller, callee and
         * details.
         */
        data class OutgoingGamifiedCall(
            val callerId: String,
            val remoteCalleeId: String,
            val callDetails: CallDetails,
            val callContext: CallContext
        ) : Events()

        /**
         * Quality has only two values, so consumers handle GOOD and BAD.
         */
        data class CallQualityChanged(val value: Quality) : Events() {

            enum class Quality {
                GOOD,
                BAD
            }
        }

        /**
         * These mute events hold no call id, so they do not say which call they belong to.
         */
        object RemoteAudioUnMuted : Events()
        object RemoteAudioMuted : Events()
        object RemoteVideoUnMuted : Events()
        object RemoteVideoMuted : Events()
    }
}
