/*
 * Turns each event from the manager's app event flow into calls on its audio/video SDK
 * environment, and reports the results on the SDK event channel. Events are handled one at a time
 * in arrival order, so a slow branch holds up the ones behind it. Declines and disconnects send
 * VideoCallTerminated without waiting for the SDK's result. Mute toggles also send a transient
 * message to the given profile. AcceptCall, like any event with no branch here, is ignored.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.AudioVideoMuteType
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends the caller until the event flow completes, so this is meant to run in its own
 * long-lived coroutine.
 */
suspend fun handleAppEvents(manager: ZalvaraCometChatLiveManager) {
    manager.getAppEvents().collect { events ->
        when (events) {
            is IFenteRioManager.Events.AcceptCall -> {
            }
            is IFenteRioManager.Events.InitialFenteRioCall -> {
                manager.TAG.let { Log.d(it, "InitialFenteRioCall Call Requested $events") }
                // Launched on appScope's main dispatcher so the one-second delay below does not
                // block the collector from handling the next events. Cancelling the collector also
                // does not cancel this coroutine.
                manager.appScope.launch(manager.appCoroutineDispatchers.main) {
                    manager.startCall(manager.callSettings)

                    // Give the call a moment to start before reporting it as connected.
                    delay(1000L)
                    // Reports the connection from a fixed delay, not from an SDK callback, so the
                    // event can arrive before the call is actually up.
                    manager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.CallConnectedCometChatLive(
                        events.callId,
                        events.remoteCalleeId,
                        if (events.callDetails.callType.toString() == "video")
                            CallType.Video
                        else
                            CallType.Voice,
                        CallContext.FenteRio
                    ))
                }
            }
            is IFenteRioManager.Events.DeclineCall -> {
                manager.TAG.let { Log.d(it, "Decline Call Requested $events") }
                manager.audioVideoCallSDKEnvironment.rejectCall(events.callId, events.endReason)
                manager.TAG.let { Log.d(it, "Decline Call Requested 2 ${events.callId}") }
                // The same endReason given to rejectCall is forwarded, keyed by the remote
                // caller's id.
                manager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.VideoCallTerminated(events.remoteCallerId, events.endReason))
            }
            is IFenteRioManager.Events.DisconnectCall -> {
                manager.TAG.let { Log.d(it, "Disconnect Call Requested $events") }
                manager.audioVideoCallSDKEnvironment.endCall(
                    events.callId, "cancelled", object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {

                        }

                        // Failures are only recorded to Crashlytics and logged. There is no retry,
                        // and the terminated event is still sent.
                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            manager.TAG.let { Log.d(it, "onErrorReject: " + e.message + " " + e.code)
                            }
                        }
                    }
                )
                // Sent right after endCall returns rather than from onSuccess, so listeners hear
                // of the termination whatever the callback later reports.
                manager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.VideoCallTerminated(events.remoteUserId, events.endReason))

            }
            is IFenteRioManager.Events.FlipCamera -> {
                manager.TAG.let { Log.d(it, "Flip camera Requested $events") }
                manager.audioVideoCallSDKEnvironment.toggleVideoCamera(events.callId)
            }
            is IFenteRioManager.Events.MuteAudioCall -> {
                manager.TAG.let { Log.d(it, "Mute audio Requested $events") }
                manager.audioVideoCallSDKEnvironment.toggleMuteAV(events.callId, AudioVideoMuteType.AUDIO, events.muteAudioCall)

                // The flag picks the message: true sends AUDIOMUTE and false sends AUDIOUNMUTE to
                // events.profileId.
                if (events.muteAudioCall) {
                    manager.triggerTransientMessage(TransientMessageType.AUDIOMUTE.type, events.profileId)
                } else {
                    manager.triggerTransientMessage(TransientMessageType.AUDIOUNMUTE.type, events.profileId)
                }
            }
            is IFenteRioManager.Events.MuteVideoCall -> {
                manager.TAG.let { Log.d(it, "Mute video Requested $events") }
                manager.audioVideoCallSDKEnvironment.toggleMuteAV(events.callId, AudioVideoMuteType.VIDEO, events.muteVideoCall)
                // Same pattern as audio: true sends VIDEOPAUSE and false sends VIDEORESUME.
                if (events.muteVideoCall) {
                    manager.triggerTransientMessage(TransientMessageType.VIDEOPAUSE.type, events.profileId)
                } else {
                    manager.triggerTransientMessage(TransientMessageType.VIDEORESUME.type, events.profileId)
                }
            }
            is IFenteRioManager.Events.EnableSpeaker -> {
                manager.TAG.let { Log.d(it, "Enable speaker $events") }

                // Passes the requested speaker state as given, rather than flipping the current
                // one.
                manager.audioVideoCallSDKEnvironment.toggleSpeaker(events.callId, events.enableSpeaker)
            }
            else -> {}
        }
    }
}
