/*
 * Watches meet screen events and acts once per call id when a call ends. On an end it marks the id
 * in a local map, resets the shared Timer on the main dispatcher, reloads the meet logs for
 * ZalvaraMeet calls and rejects any active CometChat call with reason "cancelled". Initiator
 * events track their call through OUTGOING or CALL_GAMIFIED, and other events through INCOMING,
 * both in currentCallId. Only gamified calls are saved here, with the Timer's text as the
 * duration. The map and currentCallId live only inside this call, so a new collection starts with
 * empty state.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log
import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.utils.ZalvaraUtils.showLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends while collecting meetScreenEvents, handling each event inside this coroutine before the
 * next, so currentCallId and callEndedMap are only touched from here.
 */
suspend fun ZalvaraCometChatMeetManager.interceptCallEndingForSaving() {
    var currentCallId: String? = null
    // Maps a call id to CALL_ENDED once that call's end has been handled, so later end events for
    // the same id on the initiator side are skipped.
    val callEndedMap = mutableMapOf<String, CallState>()

    // True while the call has not been marked as ended yet
    fun MutableMap<String, CallState>.isCallAlreadyEnded(callDetails: CallDetails): Boolean {
        showLog("interceptEnds", this[callDetails.callId].toString())
        showLog("interceptEnds", this.toString())
        // Gives true when the id is absent or holds any state other than CALL_ENDED; for example,
        // an empty map gives true, so the first end event for an id passes.
        return this[callDetails.callId] != CallState.CALL_ENDED
    }

    meetScreenEvents.collect { meetCallEvent ->
        val callDetails = meetCallEvent.callDetails
        // Initiator events take the outgoing branch; all other events take the incoming branch
        // below.
        if(callDetails.isInitiator) {
            when (meetCallEvent.callState) {
                CallState.OUTGOING, CallState.CALL_GAMIFIED -> {
                    currentCallId = callDetails.callId
                    // Gamified calls all carry the id "", so a new call clears its id's ended mark.
                    callEndedMap.remove(callDetails.callId)
                }

                CallState.CALL_BUSY -> {
                    // Tests the call's recorded state, not the event's, so a gamified call is
                    // handled here whatever ended it, once per id.
                    if(callDetails.callState == CallState.CALL_GAMIFIED && callEndedMap.isCallAlreadyEnded(callDetails)) {
                        callEndedMap[callDetails.callId] = CallState.CALL_ENDED
                        // Saves with the event's state and the Timer's text before the Timer is
                        // reset below, so the duration is read first.
                        saveCallDetails(callDetails.copy(callState = meetCallEvent.callState, endReason = "gamified"), callDuration = Timer.toString())
                        if(callDetails.callContext == CallContext.ZalvaraMeet) meetsRepo.loadPaginatedLogs(
                            forceLoad = true,
                            delay = true
                        )
                        // Runs the reset on the main dispatcher, without a dispatch if already on
                        // it.
                        withContext(Dispatchers.Main.immediate) { Timer.reset() }
                    } else if (currentCallId != null && currentCallId == callDetails.callId) {
                        // Only the tracked outgoing call ends here; clearing currentCallId stops
                        // later events from matching it.
                        if (callEndedMap.isCallAlreadyEnded(callDetails)) {
                            callEndedMap[callDetails.callId] = CallState.CALL_ENDED
                            currentCallId = null
                            if(callDetails.callContext == CallContext.ZalvaraMeet) meetsRepo.loadPaginatedLogs(
                                forceLoad = true,
                                delay = true
                            )
                            withContext(Dispatchers.Main.immediate) { Timer.reset() }
                            // Reads the active call twice, once to check it and once for the
                            // session id that is rejected.
                            if (CometChat.getActiveCall() != null) audioVideoCallSDKEnvironment.rejectCall(
                                CometChat.getActiveCall().sessionId,
                                "cancelled"
                            )
                        }
                    }
                }

                CallState.CALL_ENDED, CallState.CALL_TERMINATED -> {
                    if(callDetails.callState == CallState.CALL_GAMIFIED && callEndedMap.isCallAlreadyEnded(callDetails)) {
                        callEndedMap[callDetails.callId] = CallState.CALL_ENDED
                        showLog("interceptEnds", callDetails.endReason)
                        saveCallDetails(callDetails.copy(callState = meetCallEvent.callState, endReason = "gamified"), callDuration = Timer.toString())
                        if(callDetails.callContext == CallContext.ZalvaraMeet) meetsRepo.loadPaginatedLogs(
                            forceLoad = true,
                            delay = true
                        )
                        withContext(Dispatchers.Main.immediate) { Timer.reset() }
                    } else if (((currentCallId != null && currentCallId != callDetails.callId) ||
                        callDetails.endReason != "Answered Else Where") &&
                        callEndedMap.isCallAlreadyEnded(callDetails)
                    ) {
                        // Ends the call when its end reason is not "Answered Else Where", or when
                        // another call is tracked. For example, with currentCallId "a", an event
                        // for "b" answered elsewhere still ends "b".
                        callEndedMap[callDetails.callId] = CallState.CALL_ENDED
                        currentCallId = null
                        if(callDetails.callContext == CallContext.ZalvaraMeet) meetsRepo.loadPaginatedLogs(
                            forceLoad = true,
                            delay = true
                        )
                        withContext(Dispatchers.Main.immediate) { Timer.reset() }
                        if (CometChat.getActiveCall() != null) audioVideoCallSDKEnvironment.rejectCall(
                            CometChat.getActiveCall().sessionId,
                            "cancelled"
                        )
                    }
                }

                else -> {}
            }
            Log.d("McCall", "Event is $meetCallEvent")
        }else{
            when (meetCallEvent.callState) {
                CallState.INCOMING -> {
                    // Tracking the incoming id lets only that call's end events mark it ended
                    // below.
                    currentCallId = callDetails.callId
                }

                CallState.CALL_BUSY, CallState.CALL_ENDED, CallState.CALL_TERMINATED -> {
                    // No ended check and no clearing of currentCallId happen here, so a repeated
                    // end event for the same id repeats these steps.
                    if (currentCallId != null && currentCallId == callDetails.callId) {
                        callEndedMap[callDetails.callId] = CallState.CALL_ENDED
                        withContext(Dispatchers.Main.immediate) { Timer.reset() }
                        if(callDetails.callContext == CallContext.ZalvaraMeet) {
                            // Waits one second after the Timer reset before reloading the logs.
                            delay(1000)
                            meetsRepo.loadPaginatedLogs(forceLoad = true, delay = true)
                        }
                    }
                    // This runs when the id matched or when no incoming id is tracked.
                    if ((currentCallId == null || currentCallId == callDetails.callId) && CometChat.getActiveCall() != null) audioVideoCallSDKEnvironment.rejectCall(
                        CometChat.getActiveCall().sessionId,
                        "cancelled"
                    )
                }

                else -> {}
            }
        }
    }
}
