/*
 * Turns CometChat call and messaging callbacks into events on the manager's sdkEventChannel, and
 * opens the voice or video call screen for an incoming call. addCallListener registers a call
 * listener and a transient-message listener under one tag. Each callback maps SDK data to an
 * IZalvaraMeetSdkEventSource event, and most of these are sent from appScope on the main
 * dispatcher. startCall attaches an ongoing-call listener that reports a two-party user list and
 * the end of the call. startCallMigratedActivity picks the activity through getCallIntent and
 * passes the CallDetails along as an extra.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import android.content.Intent
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.AudioMode
import com.cometchat.pro.models.TransientMessage
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Both listeners are registered under the same tag, so that tag identifies them to the SDK.
 * Context is used only to start the call activity for an incoming call.
 */
fun ZalvaraCometChatMeetManager.addCallListener(
    tag: String,
    context: Context?
) {
    CometChat.addCallListener(tag, object : CometChat.CallListener() {
        override fun onIncomingCallReceived(call: Call) {
            // While a Zalvara Live session is in progress, every incoming call is rejected as
            // "busy" without showing any UI.
            val isFenteRioInProgress: Boolean = preferenceHelper.isFenteRioInProgress()
            if (isFenteRioInProgress) {
                val sessionId: String = call.getSessionId()
                CometChat.rejectCall(sessionId, "busy",
                    object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {

                        }

                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
            } else if (CometChat.getActiveCall() == null) {
                // The steps run in order inside one coroutine: build the details, send the
                // IncomingCall event, tell the caller this device is ringing, and only then open
                // the call screen.
                appScope.launch {
                    // getCallDetails receives the sender uid upper-cased with Locale.ROOT, while
                    // the IncomingCall event below carries it unchanged. Any type string other
                    // than "video" maps to CallType.Voice.
                    val callDetails: CallDetails = getCallDetails.getCallDetails(
                        call.getSessionId(),
                        call.getSender().getUid().uppercase(Locale.ROOT),
                        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                        isInitiator = false,
                        callType = if (call.getType() == "video") CallType.Video else CallType.Voice,
                        callContext = CallContext.ZalvaraMeet
                    )
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.IncomingCall(
                            call.getSessionId(),
                            call.getSender().getUid(),
                            0L,
                            if (call.getType() == "video") CallType.Video else CallType.Voice,
                            CallContext.ZalvaraMeet
                        )
                    )
                    // The RINGING transient message is addressed to the caller's uid. On a device
                    // running this listener, that action becomes a CallRinging event.
                    triggerTransientMessage(
                        TransientMessageType.RINGING.type,
                        call.getSender().getUid()
                    )
                    startCallMigratedActivity(callDetails, context)
                }
            } else {
                CometChat.rejectCall(
                    call.getSessionId(),
                    "busy",
                    object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {

                        }

                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
            }
        }

        override fun onOutgoingCallAccepted(call: Call) {
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.CallConnectedCometChat(call.sessionId)
                )
            }
        }

        override fun onOutgoingCallRejected(call: Call) {
            // Only the "busy" status becomes RemoteBusy. Any other status, for example "rejected",
            // is forwarded as the reason field of VideoCallEndedMigrated.
            if (call.getCallStatus() == "busy") {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.RemoteBusy("", "", "busy")
                    )
                }
            } else {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                            call.sessionId,
                            call.callStatus,
                            "success"
                        )
                    )

                }
            }
        }

        // The caller cancelled before this side answered, and this is reported with the same
        // "ended" event that onCallEnded sends.
        override fun onIncomingCallCancelled(call: Call) {
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                        call.sessionId,
                        "ended",
                        "success"
                    )
                )

            }
        }

    })

    CometChat.addMessageListener(tag, object : CometChat.MessageListener() {
        override fun onTransientMessageReceived(transientMessage: TransientMessage) {
            // The try covers the JSON reads on the callback thread. A missing "message" key makes
            // getString throw; the exception is recorded to Crashlytics and the message is
            // dropped.
            try {
                val data = transientMessage.data
                val action = data.getString("message")
                // callId stays empty when the key is absent or holds JSON null. Only the
                // INCOMINGCALLCANCELLED branch uses it.
                var callId: String = ""
                if (!data.isNull("callId")) {
                    callId = data.getString("callId")
                }

                appScope.launch(appCoroutineDispatchers.main) {
                    // Any action that matches none of these TransientMessageType values is
                    // ignored.
                    when (action) {
                        TransientMessageType.RINGING.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.CallRinging)
                        }

                        TransientMessageType.AUDIOMUTE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted)
                        }

                        TransientMessageType.AUDIOUNMUTE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted)
                        }

                        TransientMessageType.VIDEOPAUSE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted)
                        }

                        TransientMessageType.VIDEORESUME.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted)
                        }

                        TransientMessageType.INCOMINGCALLCANCELLED.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                                    callId,
                                    "ended",
                                    "success"
                                )
                            )
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    })

}

/**
 * Only CallType.Voice selects VoiceCallActivity; every other call type opens VideoCallActivity.
 */
private fun getCallIntent(callType: CallType, context: Context?): Intent {
    return if (callType == CallType.Voice) {
        Intent(context, VoiceCallActivity::class.java)
    } else {
        Intent(context, VideoCallActivity::class.java)
    }
}

fun ZalvaraCometChatMeetManager.startCall(
    callSettings: CallSettings
) {
    // Of the ongoing-call callbacks, only the user-list update, call end and error do any work.
    CometChat.startCall(callSettings, object : CometChat.OngoingCallListener() {
        override fun onUserJoined(user: User) {
        }

        override fun onUserLeft(user: User) {
        }

        override fun onUserListUpdated(userList: MutableList<User>?) {
            // An event is sent only when exactly two participants are listed, and it reports the
            // uid of the first entry. With one or three users, nothing is sent.
            if (userList != null && userList.size == 2) {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.CallUserUpdatedCometChat(
                            userList[0].uid
                        )
                    )
                }
            }
        }

        // Ending an ongoing call produces the same VideoCallEndedMigrated shape as a cancelled
        // incoming call, keyed by this call's session id.
        override fun onCallEnded(call: Call) {
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                        call.sessionId,
                        "ended",
                        "success"
                    )
                )

            }
        }


        // Errors from the ongoing call are only recorded; no event reaches the channel.
        override fun onError(e: CometChatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onRecordingStarted(user: User?) {
        }

        override fun onRecordingStopped(user: User?) {
        }

        override fun onUserMuted(
            muted: User?,
            muted2: User?
        ) {
        }

        override fun onCallSwitchedToVideo(
            sessionId: String?,
            initiator: User?,
            acceptedBy: User?
        ) {

        }

        override fun onAudioModesUpdated(audioModes: MutableList<AudioMode>?) {
        }

    })
}

fun startCallMigratedActivity(
    callDetails: CallDetails,
    context: Context?
) {
    val callIntent = getCallIntent(callDetails.callType,context)
    // setFlags replaces any flags already on the intent. FLAG_ACTIVITY_NEW_TASK lets a
    // non-activity context start the screen. CLEAR_TOP brings back an existing instance of the
    // activity in its task and clears the activities above it.
    callIntent.setFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    // VideoCallActivity's simple name is used as both key and value, even when VoiceCallActivity
    // is the target.
    callIntent.putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
    callIntent.putExtra("action", "Incoming")
    // CallDetails goes in as a single extra under "call_details", next to the "Incoming" action
    // marker.
    callIntent.putExtra("call_details", callDetails)
    // When context is null, no activity is started and the call stays without UI.
    context?.startActivity(callIntent)
}
