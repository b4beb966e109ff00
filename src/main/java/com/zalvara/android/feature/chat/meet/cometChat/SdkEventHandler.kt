/*
 * Turns the CometChat SDK event stream into one tracked call and publishes each change of that
 * call as a MeetCall snapshot on a channel. handleSdkEvents collects sdkEvents in order and keeps
 * the current call in a local variable. For call events it copies that value with a new CallState
 * and flags, then sends the copy. Ending events send a final state and then a NO_CALL snapshot, so
 * receivers always see a reset. Account events trigger SDK login, a one-shot login callback or
 * logout. Timer start and stop run on the main thread, and new incoming or outgoing calls may
 * start the notification service.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.cometchat.pro.core.CometChat
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.*
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Lets the SDK's call status override the end reason: "rejected" becomes "declined" and
 * "unanswered" becomes "noanswer". Any other status returns endReason unchanged. For example,
 * status "rejected" with endReason "timeout" gives "declined".
 */
private fun ZalvaraCometChatMeetManager.getCometEndReason(callStatus: String, endReason: String) =
    when (callStatus) {
        "rejected" -> "declined"
        "unanswered" -> "noanswer"
        else -> endReason
    }

/**
 * Suspends for as long as sdkEvents keeps emitting. Events are handled one at a time, so
 * meetCallEvent is never updated concurrently. Each send can suspend the collector until the
 * channel accepts the snapshot.
 */
suspend fun ZalvaraCometChatMeetManager.handleSdkEvents(meetCallChannel: SendChannel<MeetCall>) {
    // Null until the first incoming or outgoing call. After a call ends it holds a NO_CALL copy
    // rather than null, so later events still find a call to copy.
    var meetCallEvent: MeetCall? = null
    sdkEvents.collect { event ->
        when (event) {
            SdkInitialized -> {
                TAG.e { "MeetManager onSdkInitialized called" }
                // The login callback is empty here; the work that follows login runs when
                // LoginSuccess arrives.
                audioVideoCallSDKEnvironment.login {}
            }
            LoginSuccess -> {
                TAG.e { "MeetManager onLoggedIn called" }
                // actionOnLogin runs at most once per assignment: it is cleared right after it is
                // invoked, so a repeated LoginSuccess does nothing more.
                withContext(Dispatchers.Main.immediate) {
                    actionOnLogin?.invoke()
                    actionOnLogin = null
                }
            }
            NetworkError -> {
                TAG.e { "MeetManager onNetworkError called" }
            }
            LogOut -> {
                TAG.e { "MeetManager onLoggedOut called" }
                logoutRepo.logout()
            }
            SDKError -> {
                TAG.e { "Event Sdk Error called with $event" }
            }
            LoginFailed -> {
                TAG.e { "Login failed" }
            }
            ActivationSuccess -> {
                TAG.e { "CometChat Onboarding Success" }
                // Activation success takes the same login path as SdkInitialized.
                audioVideoCallSDKEnvironment.login {}
            }
            ActivationFailed -> {
                TAG.e { "CometChat Onboarding Failed" }
            }
            is PermissionsMissing -> {

            }
            is IncomingCall -> {
                // A new incoming call is accepted only when there is no call or the call is reset
                // to NO_CALL. In any other state it is
                // logged and dropped.
                if (meetCallEvent == null || meetCallEvent?.callState == CallState.NO_CALL) {
                    // The call is accepted here; the callerId is uppercased with Locale.ROOT so
                    // the result does not depend on the device language.
                    TAG.e { "Incoming Call...... $meetCallEvent" }
                    val callState = CallState.INCOMING
                    val callDetails = getCallDetails.getCallDetails(
                        event.callId,
                        event.callerId.uppercase(Locale.ROOT),
                        callState,
                        false,
                        callType = event.callType,
                        callContext = event.callContext
                    )
                    meetCallEvent = MeetCall.getMeetCallForType(
                        callState,
                        callDetails
                    )
                    // The INCOMING snapshot is sent before the service starts, so receivers learn
                    // of the call even when the service start is skipped.
                    meetCallEvent?.let { call ->
                        meetCallChannel.send(call)
                        startForegroundServiceForZalvaraMeet(call.callDetails)
                    }
                } else {
                    // The tracked call keeps its state and the new call gets no snapshot.
                    TAG.e { "Second incoming Call. Current State: $meetCallEvent" }
                }
            }
            is CallRinging -> {
                TAG.e { "Call Ringing ..... " }
                // When meetCallEvent is null, the safe call skips the whole copy, including the !!
                // argument, and nothing is sent. Setting hasCallRinged here later makes an ended
                // call report "declined".
                meetCallEvent = meetCallEvent?.copy(
                    callState = CallState.CALL_RINGING,
                    callDetails = meetCallEvent!!.callDetails.copy(hasCallRinged = true)
                )
                meetCallEvent?.let { meetCallChannel.send(it) }
            }
            is VideoCallEndedMigrated -> {
                meetCallEvent?.let {
                    // Only the end event for the tracked callId is handled; end events for any
                    // other call are ignored.
                    if (it.callDetails?.callId == event.callId) {
                        TAG.e { "Video call Ended $event" }
                        // Example: a call that rang and is in CALL_CONNECTED gives "declined". A
                        // call in CALL_USER_UPDATED or CALL_MEMBER_UPDATED keeps event.endReason.
                        // getCometEndReason can still replace either result from event.callStatus.
                        val endReason = if (
                            it.callDetails.hasCallRinged &&
                            it.callState != CallState.CALL_USER_UPDATED &&
                            it.callState != CallState.CALL_MEMBER_UPDATED
                        ) {
                            "declined"
                        } else event.endReason

                        //update Call Ended state
                        meetCallChannel.send(
                            it.copy(
                                callState = CallState.CALL_ENDED,
                                callDetails = it.callDetails.copy(
                                    endReason = getCometEndReason(
                                        event.callStatus,
                                        endReason
                                    )
                                )
                            )
                        )

                        //no call state
                        meetCallEvent = it.copy(callState = CallState.NO_CALL)
                        // The NO_CALL snapshot follows CALL_ENDED so receivers reset their UI
                        // after handling the end.
                        meetCallEvent?.let { call -> meetCallChannel.send(call) }

                        withContext(Dispatchers.Main.immediate) {
                            Timer.stopTimer()
                        }
                    }
                }
            }
            is VideoCallTerminated -> {
                // Unlike VideoCallEndedMigrated, there is no callId check and event.endReason is
                // used unchanged. The timer is stopped even when no call is tracked.
                TAG.e { "Video call Terminated" }
                meetCallEvent?.let {
                    meetCallChannel.send(
                        it.copy(
                            callState = CallState.CALL_TERMINATED,
                            callDetails = it.callDetails.copy(endReason = event.endReason)
                        )
                    )

                    //no call state
                    meetCallEvent = it.copy(callState = CallState.NO_CALL)
                    meetCallEvent?.let { call -> meetCallChannel.send(call) }
                }
                withContext(Dispatchers.Main.immediate) {
                    Timer.stopTimer()
                }
            }
            is CallConnecting -> {
                TAG.e { "Connecting Call..... " }
                // A null meetCallEvent stays null, so a connecting event with no tracked call
                // sends nothing.
                meetCallEvent = meetCallEvent?.copy(
                    callState = CallState.CALL_CONNECTING
                )
                meetCallEvent?.let { meetCallChannel.send(it) }
            }
            is CallConnected -> {
                // hasCallRinged is forced true on connect. The timer starts only when a call is
                // tracked and its snapshot was sent.
                meetCallEvent = meetCallEvent?.copy(
                    callState = CallState.CALL_CONNECTED,
                    callDetails = meetCallEvent!!.callDetails.copy(hasCallRinged = true)
                )
                meetCallEvent?.let {
                    meetCallChannel.send(it)
                    withContext(Dispatchers.Main.immediate) {
                        Timer.startTimer()
                    }
                }
            }
            is CallConnectedCometChat -> {
                // Unlike CallConnected, the timer here starts whether or not a call is tracked.
                TAG.e { "CometChat Call Connected ..... Timer" }
                meetCallEvent = meetCallEvent?.copy(
                    callState = CallState.CALL_CONNECTED,
                    callDetails = meetCallEvent!!.callDetails.copy(hasCallRinged = true)
                )
                meetCallEvent?.let {
                    meetCallChannel.send(it)
                }
                withContext(Dispatchers.Main.immediate) {
                    // The delay suspends the coroutine rather than blocking the main thread. The
                    // timer starts about one second after the connected event.
                    delay(1_000)
                    Timer.startTimer()
                    // startCall runs only when CometChat reports an active call at that moment.
                    CometChat.getActiveCall()?.let { startCall(callSettings) }
                }
            }

            // USER UPDATED
            is CallUserUpdatedCometChat -> {
                // User updates are dropped when no call is tracked or the call is already in
                // NO_CALL.
                meetCallEvent?.let { call ->
                    if (call.callState != CallState.NO_CALL) {
                        meetCallEvent = call.copy(
                            callState = CallState.CALL_USER_UPDATED,
                        )
                        meetCallEvent?.let { meetCallChannel.send(it) }
                    }
                }
            }
            // USER UPDATED END

            is OutgoingCall -> {
                TAG.e { "Calling user ${event.remoteCalleeId}" }
                // An outgoing call replaces the tracked call whatever its state, unlike
                // IncomingCall. The event's callId and callContext override those in
                // event.callDetails.
                meetCallEvent = MeetCall.getMeetCallForType(
                    CallState.OUTGOING, event.callDetails.copy(
                        callId = event.callId,
                        callContext = event.callContext
                    )
                )
                meetCallEvent?.let {
                    meetCallChannel.send(it)
                    startForegroundServiceForZalvaraMeet(it.callDetails)
                }
            }
            // Gamified
            is OutgoingGamifiedCall -> {
                TAG.e { "Calling Gamified user ${event.remoteCalleeId}" }
                // The callId is set to an empty string and no notification service is started for
                // this call type.
                meetCallEvent = MeetCall.getMeetCallForType(
                    CallState.CALL_GAMIFIED, event.callDetails.copy(
                        callId = "",
                        callContext = event.callContext
                    )
                )
                meetCallEvent?.let { meetCallChannel.send(it) }
            }
            is RemoteBusy -> {
                TAG.e { "RemoteBusy" }
                // it is the call from before this event. The NO_CALL copy made from it therefore
                // drops the busy endReason and flags set just above.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        callState = CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = event.endReason,
                            hasCallRinged = true,
                            isRemoteBusy = true
                        )
                    )
                    meetCallEvent?.let { meetCallChannel.send(it) }

                    // Built from the pre-busy call, so the stored state returns to NO_CALL with
                    // its earlier details.
                    meetCallEvent = it.copy(
                        callState = CallState.NO_CALL
                    )
                    meetCallEvent?.let { meetCallChannel.send(it) }
                }
            }
            is NoAnswer -> {
                TAG.e { "Callee busy while calling" }
                // Uses the same CALL_BUSY then NO_CALL sequence as RemoteBusy. Here only endReason
                // changes: hasCallRinged keeps its value and isRemoteBusy is not set.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        callState = CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = event.endReason
                        )
                    )
                    meetCallEvent?.let { meetCallChannel.send(it) }

                    meetCallEvent = it.copy(
                        callState = CallState.NO_CALL
                    )
                    meetCallEvent?.let { meetCallChannel.send(it) }
                }
            }

            is MissedCall -> {
                TAG.e { "Missed Call $event" }
                // Matches by callId. The CALL_MISSED snapshot is only sent, never stored; the
                // stored state goes straight to NO_CALL.
                if (meetCallEvent?.callDetails?.callId == event.callId) {
                    meetCallEvent?.let { meetCallChannel.send(it.copy(callState = CallState.CALL_MISSED)) }

                    meetCallEvent = meetCallEvent?.copy(
                        callState = CallState.NO_CALL
                    )

                    meetCallEvent?.let { meetCallChannel.send(it) }
                }
            }

            // AUDIO VIDEO MUTED
            is RemoteAudioMuted -> {
                // CALL_MEMBER_UPDATED also stops a later VideoCallEndedMigrated from reporting
                // "declined" for this call.
                meetCallEvent?.let {
                    if (it.callState != CallState.NO_CALL) {
                        meetCallEvent = it.copy(
                            callState = CallState.CALL_MEMBER_UPDATED,
                            isRemoteAudioMuted = true
                        )
                        meetCallEvent?.let { call -> meetCallChannel.send(call) }
                    }
                }
            }
            is RemoteVideoMuted -> {
                // Same rule as audio mute: ignored when there is no call or the call is in
                // NO_CALL.
                meetCallEvent?.let {
                    if (it.callState != CallState.NO_CALL) {
                        meetCallEvent = it.copy(
                            callState = CallState.CALL_MEMBER_UPDATED,
                            isRemoteVideoMuted = true
                        )
                        meetCallEvent?.let { call: MeetCall -> meetCallChannel.send(call) }
                    }
                }
            }
            is RemoteAudioUnMuted -> {
                // Clears only the audio flag; the video flag keeps its value.
                meetCallEvent?.let {
                    if (it.callState != CallState.NO_CALL) {
                        meetCallEvent = it.copy(
                            callState = CallState.CALL_MEMBER_UPDATED,
                            isRemoteAudioMuted = false
                        )
                        meetCallEvent?.let { call -> meetCallChannel.send(call) }
                    }
                }
            }
            is RemoteVideoUnMuted -> {
                // Clears only the video flag; the audio flag keeps its value.
                meetCallEvent?.let {
                    if (it.callState != CallState.NO_CALL) {
                        meetCallEvent = it.copy(
                            callState = CallState.CALL_MEMBER_UPDATED,
                            isRemoteVideoMuted = false
                        )
                        meetCallEvent?.let { call -> meetCallChannel.send(call) }
                    }
                }
            }
            // AUDIO VIDEO MUTED ENDS

            is CallQualityChanged -> {
                TAG.e { "Call quality is $event" }
                // Only isQualityBad changes; the call state stays as it was, and any quality other
                // than BAD clears the flag.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        isQualityBad = event.value == CallQualityChanged.Quality.BAD
                    )
                    meetCallEvent?.let { call -> meetCallChannel.send(call) }
                }
            }
            else -> {
            }
        }
    }
}

/**
 * Nothing starts when the app is in the background or when the call context is not ZalvaraMeet.
 */
private suspend fun ZalvaraCometChatMeetManager.startForegroundServiceForZalvaraMeet(callDetails: CallDetails) {
    // The service is started only while the app is in the foreground, and only for ZalvaraMeet
    // calls.
    if (MyApplication.isInForeground()) {
        if (callDetails.callContext == CallContext.ZalvaraMeet) {
            // The intent carries callDetails under "call_details" and is sent from the main
            // dispatcher.
            withContext(appCoroutineDispatchers.main) {
                Intent(appContext, MeetNotificationMigratedService::class.java).also { intent ->
                    intent.putExtra("call_details", callDetails)
                    // On Android O and later, a service started with startForegroundService must
                    // call startForeground soon after it starts, or the system stops it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(appContext, intent)
                    } else {
                        appContext.startService(intent)
                    }
                }
            }
        }
    }
}

@Suppress("UNUSED")
private suspend fun ZalvaraCometChatMeetManager.startServiceForZalvaraMeet(callDetails: CallDetails) {
    if (callDetails.callContext == CallContext.ZalvaraMeet) {
        withContext(appCoroutineDispatchers.main) {
            Intent(appContext, MeetNotificationMigratedService::class.java).also { intent ->
                intent.putExtra("call_details", callDetails)
                val serviceConnection: ServiceConnection =
                    object : ServiceConnection {
                        override fun onServiceConnected(
                            name: ComponentName,
                            service: IBinder
                        ) {

                        }

                        override fun onServiceDisconnected(name: ComponentName?) {
                        }
                    }
                appContext.startService(intent)
                appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }
}
