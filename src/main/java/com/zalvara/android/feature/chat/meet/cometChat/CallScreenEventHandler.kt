/*
 * Turns the app's call requests, collected from appEvents, into calls on
 * audioVideoCallSDKEnvironment and reports the results as IZalvaraMeetSdkEventSource events on
 * sdkEventChannel. handleAppEvents handles one event at a time in a single when, so the next event
 * waits until the current branch returns. SDK outcomes arrive through CallbackListener objects
 * outside the collecting coroutine, so those results are sent from new coroutines launched in
 * appScope. Placed calls report OutgoingCall on success. Answered calls report CallConnecting at
 * once and CallConnected later, and any SDK failure is reported as RemoteBusy.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.core.CometChat.CallbackListener
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.AudioVideoMuteType
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends until appEvents completes or the calling coroutine is cancelled. Branches that call
 * sdkEventChannel.send directly suspend the collector until the channel accepts the event, which
 * delays every later request.
 */
suspend fun ZalvaraCometChatMeetManager.handleAppEvents() {
    appEvents.collect {
        when(it){

                is IZalvaraMeetManager.Events.EnableSpeaker -> {
                    Log.i(TAG, "Enable speaker $it")
                    (audioVideoCallSDKEnvironment).toggleSpeaker(it.callId, it.enableSpeaker)
                }
                is IZalvaraMeetManager.Events.MuteVideoCall -> {
                    Log.i(TAG, "Mute video Requested $it")
                    (audioVideoCallSDKEnvironment).toggleMuteAV(it.callId, AudioVideoMuteType.VIDEO, it.muteVideoCall)
                    if (it.muteVideoCall)
                        triggerTransientMessage(
                            TransientMessageType.VIDEOPAUSE.type,
                            it.profileId
                        )
                    else triggerTransientMessage(
                        TransientMessageType.VIDEORESUME.type,
                        it.profileId
                    )
                }
                is IZalvaraMeetManager.Events.MuteAudioCall -> {
                    Log.i(TAG, "Mute audio Requested $it")
                    (audioVideoCallSDKEnvironment).toggleMuteAV(it.callId, AudioVideoMuteType.AUDIO, it.muteAudioCall)
                    if (it.muteAudioCall)
                        triggerTransientMessage(
                            TransientMessageType.AUDIOMUTE.type,
                            it.profileId
                        )
                    else triggerTransientMessage(
                        TransientMessageType.AUDIOUNMUTE.type,
                        it.profileId
                    )
                }
                is IZalvaraMeetManager.Events.FlipCamera -> {
                    Log.i(TAG, "Flip camera Requested $it")
                    (audioVideoCallSDKEnvironment).toggleVideoCamera(it.callId)
                }
                is IZalvaraMeetManager.Events.InitializeVoiceCall -> {
                    Log.i(TAG, "Initialize Call Requested $it")
                    // The anonymous listener captures it, so callerId, remoteCalleeId and
                    // callDetails from this request are still available when the SDK calls back
                    // later.
                    audioVideoCallSDKEnvironment.startVoiceCall(it.remoteCalleeId,it.callDetails.memberCallDetails.memberName, _prinoVan, object :
                        CallbackListener<Call>() {
                        override fun onSuccess(call: Call) {
                            // onSuccess is not a suspending context, so the suspending send needs
                            // its own coroutine in appScope. The sessionId of the Call the SDK
                            // returns becomes callId in OutgoingCall, and callContext is copied
                            // out of callDetails.
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.OutgoingCall(
                                        callId = call.sessionId,
                                        callerId = it.callerId,
                                        remoteCalleeId = it.remoteCalleeId,
                                        callDetails = it.callDetails,
                                        callContext = it.callDetails.callContext
                                    )
                                )

                            }
                        }

                        override fun onError(e: CometChatException) {
                            // A call that cannot be placed is reported as RemoteBusy with two
                            // empty ids and the exception message. If e.message is null,
                            // toString() turns it into the text "null".
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.RemoteBusy(
                                        "",
                                        "",
                                        e.message.toString()
                                    )
                                )
                            }
                            // This runs straight away, while the RemoteBusy send above runs later
                            // in its launched coroutine.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
                }
                is IZalvaraMeetManager.Events.InitializeCall -> {
                    // This request is only logged: the SDK is not called and no event is sent.
                    Log.i(TAG, "Initialize Call Requested $it")
                }
                is IZalvaraMeetManager.Events.InitializeCallMigrated -> {
                    Log.i(TAG, "Initialize Call Requested $it")
                    Log.d(TAG, "${it.callDetails.profileCallDetails}")
                    // Same flow as the voice branch, but through startVideoCall. The success and
                    // failure handling are identical: OutgoingCall with the SDK session id, or
                    // RemoteBusy plus a recorded exception.
                    audioVideoCallSDKEnvironment.startVideoCall(it.remoteCalleeId,it.callDetails.memberCallDetails.memberName, _prinoVan, object : CallbackListener<Call>() {
                        override fun onSuccess(call: Call) {
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.OutgoingCall(
                                        callId = call.sessionId,
                                        callerId = it.callerId,
                                        remoteCalleeId = it.remoteCalleeId,
                                        callDetails = it.callDetails,
                                        callContext = it.callDetails.callContext

                                    )
                                )

                            }
                        }

                        override fun onError(e: CometChatException) {
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.RemoteBusy(
                                        "",
                                        "",
                                        e.message.toString()
                                    )
                                )
                            }
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
                }
                is IZalvaraMeetManager.Events.InitializeGamifiedMigrated -> {
                    // Gamified calls make no SDK call here and are only forwarded as
                    // OutgoingGamifiedCall. The send is launched in appScope, so the collector
                    // moves on without waiting for the channel.
                    appScope.launch {
                        sdkEventChannel.send(
                            IZalvaraMeetSdkEventSource.Events.OutgoingGamifiedCall(
                                it.callerId,
                                it.remoteCalleeId,
                                it.callDetails,
                                it.callDetails.callContext
                            )
                        )
                    }
                }
                is IZalvaraMeetManager.Events.DisconnectCall -> {
                    Log.i(TAG, "Disconnect Call Requested $it")
                    // The listener for endCall only logs and records a failure. Success needs no
                    // follow-up because termination is reported below regardless.
                    val reject = object : CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {

                        }

                        override fun onError(e: CometChatException) {
                            Log.d(TAG, "onErrorReject: ${e.message} ${e.code}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    // The call that gets ended is the one CometChat reports as active, using that
                    // call's own sessionId with the reason cancelled, not an id from the event.
                    // When no call is active, nothing is ended, but VideoCallTerminated is still
                    // sent.
                    if(CometChat.getActiveCall()!=null)
                        audioVideoCallSDKEnvironment.endCall(
                            CometChat.getActiveCall().sessionId,
                            "cancelled",
                            reject
                        )
                    // Sent from the collector without waiting for endCall's callback. Listeners
                    // therefore learn of the termination whether ending the call succeeded or not.
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.VideoCallTerminated(
                            it.remoteUserId,
                            it.endReason
                        )
                    )
                }
                is IZalvaraMeetManager.Events.DeclineCall -> {
                    Log.i(TAG, "Decline Call Requested $it")
                    // The decline passes the event's callId and endReason straight to rejectCall
                    // with no callback. VideoCallTerminated follows for remoteCallerId either way.
                    audioVideoCallSDKEnvironment.rejectCall(it.callId, it.endReason)
                    Log.i(TAG, "Decline Call Requested 2 " + it.callId)
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.VideoCallTerminated(
                            it.remoteCallerId,
                            it.endReason
                        )
                    )
                }
                is IZalvaraMeetManager.Events.AcceptCallMigrated -> {
                    Log.i(TAG, "AcceptCallMigrated Call Requested $it")
                    // Success and failure of answering are handled here. The event is captured, so
                    // tracking can use its profileId and callId.
                    val accept = object : CallbackListener<Call>() {
                        override fun onSuccess(call: Call) {
                            Log.d(TAG, call.toString())
                            // startCall runs on the main dispatcher with callSettings.
                            // CallConnected is sent only after a further 1000 ms delay, so
                            // listeners see it at least one second after startCall returns.
                            appScope.launch(appCoroutineDispatchers.main) {
                                startCall(callSettings)
                                delay(1000)
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.CallConnected(
                                        it.callId
                                    )
                                )
                            }
                        }

                        // A failed answer is reported to listeners as RemoteBusy with empty ids,
                        // and is also logged, recorded and tracked as video_call_not_connected.
                        override fun onError(e: CometChatException) {
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.RemoteBusy(
                                        "",
                                        "",
                                        e.message.toString()
                                    )
                                )
                            }
                            Log.d(TAG, "onErrorAccept1: ${e.message} ${e.code}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            meetTracker.trackEvent(
                                it.profileId,
                                "video_call_not_connected",
                                it.callId
                            )
                        }
                    }
                    // The answer is issued from its own main-dispatcher coroutine, so the
                    // collector does not wait for it. It goes on to send CallConnecting, which can
                    // happen before the SDK has replied. The event's callId is passed in both id
                    // positions.
                    appScope.launch(appCoroutineDispatchers.main) {
                        (audioVideoCallSDKEnvironment).answerVideoCall(
                            it.callId,
                            it.callId,
                            accept
                        )
                    }
                    // CallConnecting is the first event for an answered call. CallConnected or
                    // RemoteBusy comes later from the listener.
                    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.CallConnecting)
                }
                is IZalvaraMeetManager.Events.AcceptCall -> {
                }
                is IZalvaraMeetManager.Events.AcceptVoiceCall -> {
                }
                is IZalvaraMeetManager.Events.AcceptVoiceCallMigrated -> {
                    // Same sequence as AcceptCallMigrated, but answered through answerVoiceCall.
                    // The success path likewise starts the call with callSettings on the main
                    // dispatcher and then waits one second before CallConnected.
                    Log.i(TAG, "Accept Call Requested ${it}")
                    val accept = object : CallbackListener<Call>() {
                        override fun onSuccess(call: Call) {
                            Log.d(TAG, call.toString())

                            // The one-second wait between startCall and CallConnected matches the
                            // video branch, so both call types report connection with the same
                            // timing.
                            appScope.launch(appCoroutineDispatchers.main) {
                                startCall(callSettings)
                                delay(1000)
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.CallConnected(
                                        it.callId
                                    )
                                )
                            }
                        }

                        // As with video, failure emits RemoteBusy. It is tracked under
                        // audio_call_not_connected.
                        override fun onError(e: CometChatException) {
                            appScope.launch {
                                sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.RemoteBusy(
                                        "",
                                        "",
                                        e.message.toString()
                                    )
                                )
                            }
                            Log.d(TAG, "onErrorAccept2: ${e.message} ${e.code}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            meetTracker.trackEvent(
                                it.profileId,
                                "audio_call_not_connected",
                                it.callId
                            )
                        }
                    }
                    // As with video, the answer runs in a separate main-dispatcher coroutine.
                    // CallConnecting below is sent without waiting for the voice answer to succeed
                    // or fail.
                    appScope.launch(appCoroutineDispatchers.main) {
                        (audioVideoCallSDKEnvironment).answerVoiceCall(
                            it.callId,
                            it.callId,
                            accept
                        )
                    }
                    // CallConnecting is sent here even if the answer later fails, in which case
                    // listeners then receive RemoteBusy.
                    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.CallConnecting)
                }
            }
    }
}
