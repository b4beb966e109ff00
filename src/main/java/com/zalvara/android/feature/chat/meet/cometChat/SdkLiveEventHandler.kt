/*
 * Turns the SDK's event stream into call-state updates sent on a channel. A single local
 * `meetCallEvent` holds the current call between events. Each call event copies it with a new
 * state or flag and sends the copy. Ending events (ended, terminated, busy, no answer, missed)
 * send a final state, then reset to NO_CALL and send that as well. Lifecycle events run login, a
 * stored login action or logout, while timer and foreground-service work is moved onto the main
 * thread.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Intent
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

/**
 * Suspends while `getSdkEvents()` is being collected, and events are handled one at a time in
 * arrival order. The call state belongs to this invocation only, so a new call starts with no
 * tracked call. `send` suspends while the channel cannot take more, which also holds back the next
 * SDK event.
 */
suspend fun ZalvaraCometChatLiveManager.handleSdkEvents(meetCallChannel: SendChannel<MeetCall>) {
    // Stays null until an IncomingCall, CallConnectedCometChatLive or OutgoingCall event sets it.
    // Events that copy it (ringing, connected, mute, quality and so on) are dropped while it is
    // null.
    var meetCallEvent: MeetCall? = null

    getSdkEvents().collect { events ->
        when (events) {
            Events.SdkInitialized -> {
                TAG.d("SDK Initialized successfully")
                // Login is started with an empty callback. The result comes back later through
                // this same stream as LoginSuccess or LoginFailed.
                audioVideoCallSDKEnvironment.login { }
            }
            Events.LoginSuccess -> {
                TAG.d("LoginSuccess")
                // The stored action runs on the main thread and is then cleared. It runs at most
                // once for each time it is set, and a later LoginSuccess does nothing unless a new
                // action has been set.
                withContext(Dispatchers.Main.immediate) {
                    actionOnLogin?.invoke()
                    actionOnLogin = null

                }

            }
            Events.LoginFailed -> {
                TAG.d("Login failed")
            }
            Events.ActivationSuccess -> {
                TAG.d ("activationSuccess")
                // Activation leads into the same login path as initialization.
                audioVideoCallSDKEnvironment.login { }
            }
            Events.ActivationFailed -> {
                TAG.d("activationFailed")
            }
            Events.SDKError -> {
                TAG.d("sdkError")
            }
            Events.NetworkError -> {
                TAG.d("networkError")
            }
            Events.LogOut -> {
                TAG.d("Logout onLogOut")
                logoutRepo.logout()
            }
            is Events.PermissionsMissing -> Unit
            is Events.IncomingCall -> {
                // A new incoming call is ignored while any tracked call is in a state other than
                // NO_CALL. For example, an IncomingCall during CALL_CONNECTED only leaves this
                // lambda call. Collection goes on with the next event.
                if (meetCallEvent != null && meetCallEvent?.callState != MeetCall.CallState.NO_CALL) {
                    TAG.d("Second incoming Call. Current State: $meetCallEvent")
                    TAG.d("Ignoring second incoming call")
                    return@collect
                }

                TAG.d("Incoming Call...... $meetCallEvent")
                TAG.d("Fetching incoming call details")
                // The caller id is uppercased before the lookup. The result is nullable: if it is
                // null, nothing is sent and any earlier tracked call is cleared.
                meetCallEvent = MeetCall.getMeetCallForType(
                    MeetCall.CallState.INCOMING,
                    getCallDetails.getCallDetails(
                        callId = events.callId,
                        remoteCallerId = events.callerId.uppercase(),
                        callState = MeetCall.CallState.INCOMING,
                        isInitiator = false,
                        callType = events.callType,
                        callContext = events.callContext
                    )
                )
                meetCallEvent?.let { meetCallChannel.send(it) }
            }
            is Events.CallRinging -> {
                TAG.d("Remote user is ringing...")
                // Setting `hasCallRinged` here later decides whether an ended call is reported as
                // declined.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        callState = MeetCall.CallState.CALL_RINGING,
                        callDetails = it.callDetails.copy(hasCallRinged = true)
                    )
                    // `!!` cannot throw here, because the line above just assigned a non-null
                    // copy. It is needed because a var captured in a lambda is not smart-cast.
                    meetCallChannel.send(meetCallEvent!!)
                }
            }
            is Events.CallConnecting -> {
                TAG.d("Call is connecting...")
                meetCallEvent?.let {
                    meetCallEvent =
                        it.copy(callState = MeetCall.CallState.CALL_CONNECTING)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }
            is Events.CallConnected -> {
                meetCallEvent?.let {
                    // CALL_CONNECTED also sets `hasCallRinged`. The state check in the end handler
                    // still keeps a connected call from being relabelled as declined.
                    meetCallEvent = it.copy(
                        callState = MeetCall.CallState.CALL_CONNECTED,
                        callDetails = it.callDetails.copy(hasCallRinged = true)
                    )
                    meetCallChannel.send(meetCallEvent!!)
                    // The timer starts only after the connected state has been sent.
                    withContext(Dispatchers.Main.immediate) { Timer.startTimer() }
                }
            }

            is Events.CallConnectedCometChatLive -> { // Incoming Accepted call on outgoing remote device.
                TAG.d("Call_Notification_Accepted Outgoing device")
                TAG.d("CallConnectedCometChat...... $meetCallEvent")
                TAG.d("Fetching connected call details")
                // Unlike IncomingCall, this replaces any tracked call without checking whether one
                // is active.
                meetCallEvent = MeetCall.getMeetCallForType(
                    MeetCall.CallState.CALL_CONNECTED,
                    getCallDetails.getCallDetails(
                        callId = events.callId,
                        remoteCallerId = events.callerId.uppercase(),
                        callState = MeetCall.CallState.CALL_CONNECTED,
                        isInitiator = false,
                        callType = events.callType,
                        callContext = events.callContext
                    )
                )
                meetCallEvent?.let { meetCallChannel.send(it) }
            }

            is Events.VideoCallEndedMigrated -> {
                meetCallEvent?.let { situation ->
                    //region Video Call Ended and Updating with latest States
                    if ((situation.callDetails?.callId) == events.callId) {
                        TAG.d("Video call Ended $events")
                        var endReason = events.endReason

                        // Example: the call rang but never connected (state CALL_RINGING) and the
                        // event says "hangup". The reason becomes "declined". If the call was
                        // CALL_CONNECTED, the event's reason is kept. After that,
                        // `getCometEndReason` can still replace the reason based on `callStatus`.
                        if (situation.callDetails.hasCallRinged && situation.callState != MeetCall.CallState.CALL_CONNECTED) {
                            endReason = "declined"
                        }

                        // Two updates go out in order: CALL_ENDED with the mapped reason, then
                        // NO_CALL. The NO_CALL copy is built from `situation` and not from the
                        // ended copy, so it carries the earlier endReason.
                        meetCallChannel.send(
                            situation.copy(
                                callState = MeetCall.CallState.CALL_ENDED,
                                callDetails = situation.callDetails.copy(
                                    endReason = getCometEndReason(
                                        events.callStatus,
                                        endReason
                                    )
                                )
                            )
                        )
                        meetCallEvent = situation.copy(callState = MeetCall.CallState.NO_CALL)
                        meetCallChannel.send(meetCallEvent!!)
                        withContext(Dispatchers.Main.immediate) { Timer.stopTimer() }
                    }

                    //endregion
                }
            }

            is Events.VideoCallTerminated -> {
                TAG.d("Call Rejected Event received")
                // There is no call id check and no reason mapping here. The event's endReason is
                // passed through as it is.
                meetCallEvent?.let {
                    meetCallChannel.send(
                        it.copy(
                            callState = MeetCall.CallState.CALL_TERMINATED,
                            callDetails = it.callDetails.copy(endReason = events.endReason)
                        )
                    )

                    // Reset the call state
                    meetCallEvent = it.copy(
                        callState = MeetCall.CallState.NO_CALL
                    )
                    meetCallChannel.send(meetCallEvent!!)
                }
                // This sits outside the `let`, so the timer is stopped even when no call is
                // tracked.
                withContext(Dispatchers.Main.immediate) { Timer.stopTimer() }
            }


            is Events.OutgoingCall -> {
                TAG.d("Calling user ${events.remoteCalleeId}")
                // The state is built from the details carried in the event, with callId and
                // callContext taken from the event. Any tracked call is replaced without a check.
                meetCallEvent = MeetCall.getMeetCallForType(
                    MeetCall.CallState.OUTGOING,
                    events.callDetails.copy(
                        callId = events.callId,
                        callContext = events.callContext
                    )
                )?.also {
                    meetCallChannel.send(it)
                    // The service is started only after the OUTGOING state has been sent, and only
                    // when a non-null call was built.
                    startServiceForZalvaraMeet(it.callDetails)
                }
            }

            is Events.RemoteBusy -> {
                TAG.d("Remote is busy with another call")
                meetCallEvent?.let {
                    // CALL_BUSY carries `isRemoteBusy` and `hasCallRinged`. The NO_CALL reset that
                    // follows is copied from `it`, so it carries neither flag nor the new
                    // endReason.
                    meetCallEvent = it.copy(
                        callState = MeetCall.CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = events.endReason,
                            hasCallRinged = true,
                            isRemoteBusy = true
                        )
                    )
                    meetCallChannel.send(meetCallEvent!!)
                    meetCallEvent = it.copy(callState = MeetCall.CallState.NO_CALL)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }

            is Events.NoAnswer -> {
                TAG.d("Remote is morbid and not answering the call")
                meetCallEvent?.let {
                    // No answer is also sent as CALL_BUSY. Only endReason is set, and
                    // `isRemoteBusy` and `hasCallRinged` keep their earlier values.
                    meetCallEvent = it.copy(
                        callState = MeetCall.CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = events.endReason
                        )
                    )
                    meetCallChannel.send(meetCallEvent!!)

                    meetCallEvent = it.copy(callState = MeetCall.CallState.NO_CALL)
                    meetCallChannel.send(meetCallEvent!!)

                }

            }

            is Events.MissedCall -> {
                TAG.d("Missed Call $events")
                // A missed call is reported only for the tracked call's id. When nothing is
                // tracked, the left side is null.
                if (meetCallEvent?.callDetails?.callId == events.callId) {
                    meetCallEvent?.let {
                        meetCallChannel.send(it.copy(callState = MeetCall.CallState.CALL_MISSED))
                        meetCallEvent = it.copy(callState = MeetCall.CallState.NO_CALL)
                        meetCallChannel.send(meetCallEvent!!)
                    }
                }
            }

            is Events.RemoteAudioMuted -> {
                // Mute and unmute events change only their flag and keep the call state. They
                // resend the whole call each time.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(isRemoteAudioMuted = true)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }

            is Events.RemoteVideoMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(isRemoteVideoMuted = true)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }

            is Events.RemoteAudioUnMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(isRemoteAudioMuted = false)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }

            is Events.RemoteVideoUnMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(isRemoteVideoMuted = false)
                    meetCallChannel.send(meetCallEvent!!)
                }
            }

            is Events.CallQualityChanged -> {
                TAG.d("Call quality is $events")
                // `isQualityBad` is true only for BAD, so any other quality value clears it.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        isQualityBad = events.value == Events.CallQualityChanged.Quality.BAD
                    )
                    meetCallChannel.send(meetCallEvent!!)
                }
            }
            else -> {}
        }
    }
}

/**
 * Maps the SDK's call status onto the end reason that is sent. For example, "rejected" becomes
 * "declined" and "unanswered" becomes "noanswer", whatever reason was passed in. Any other status
 * keeps `endReason`.
 */
private fun ZalvaraCometChatLiveManager.getCometEndReason(callStatus: String, endReason: String): String {
    return when (callStatus) {
        "rejected" -> "declined"
        "unanswered" -> "noanswer"
        else -> endReason
    }
}

private suspend fun ZalvaraCometChatLiveManager.startServiceForZalvaraMeet(callDetails: CallDetails) {
    // The foreground service is started only for ZalvaraMeet calls, and it is started on the main
    // dispatcher.
    if (callDetails.callContext == CallContext.ZalvaraMeet) {
        withContext(appCoroutineDispatchers.main) {
            val serviceIntent = Intent(appContext, MeetNotificationMigratedService::class.java)
            // The whole CallDetails object goes into the intent under "call_details", so the type
            // must be something an Intent extra can hold.
            serviceIntent.putExtra("call_details", callDetails)
            ContextCompat.startForegroundService(appContext, serviceIntent)
            serviceIntent
        }
    }
}
