/*
 * Watches meet screen events for the life of the collection, tracking the current call id and a
 * map of call ids already marked ended, both shared across both branches. Receiver-side events
 * record the incoming id and, on an end state, reset the timer on the main thread if the id
 * matches, mark it ended, and reject the call. Initiator-side events record the outgoing or
 * gamified id and, on an end state that passes the save check, save the details with the timer
 * text, reset the timer and reject the call. Because the id is marked ended before saving, each id
 * is saved here at most once.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZalvaraCometChatLiveManager.interceptCallEndingForSaving() {
    var currentCallId: String? = null
    val callEndedMap = mutableMapOf<String, CallState>()
    getMeetScreenEvents().collect {
        if (!it.callDetails.isInitiator) {
            when (it.callState) {
                CallState.CALL_ENDED, CallState.CALL_BUSY, CallState.CALL_TERMINATED -> {

                    // Marking the tracked incoming call ended here stops the initiator branch from
                    // saving that id later.
                    if (currentCallId == it.callDetails.callId) {
                        callEndedMap[it.callDetails.callId] = CallState.CALL_ENDED
                        withContext(Dispatchers.Main.immediate) {
                            Timer.reset()
                        }
                    }

                    // Runs for every receiver-side end event, whether or not the id matches the
                    // tracked call.
                    audioVideoCallSDKEnvironment.rejectCall(
                        it.callDetails.callId,
                        "cancelled"
                    )
                    return@collect
                }

                CallState.INCOMING -> {
                    currentCallId = it.callDetails.callId
                    return@collect
                }

                else -> {}
            }
        } else {
            when (it.callState) {
                CallState.OUTGOING -> {
                    currentCallId = it.callDetails.callId
                }

                CallState.CALL_GAMIFIED -> {
                    currentCallId = it.callDetails.callId
                }

                CallState.CALL_ENDED, CallState.CALL_BUSY, CallState.CALL_TERMINATED -> {
                    // Example: tracked id "a", end event for "a" with reason "Answered Else Where"
                    // gives false, so nothing is saved.
                    val shouldSaveOnCallEnd = (currentCallId != null && currentCallId != it.callDetails.callId) ||
                       it.callDetails.endReason != "Answered Else Where"

                    if (shouldSaveOnCallEnd) {
                        if (isCallAlreadyEnded(callEndedMap, it.callDetails)) {
                            callEndedMap[it.callDetails.callId] = CallState.CALL_ENDED
                            currentCallId = null
                            var details = it.callDetails
                            details =
                                details.copy(callState = it.callState, endReason = it.callDetails.endReason)
                            // Now save the call details
                            saveCallDetails(details, Timer.toString())

                            withContext(Dispatchers.Main.immediate) {
                                Timer.reset()
                            }
                            audioVideoCallSDKEnvironment.rejectCall(
                                it.callDetails.callId,
                                "cancelled"
                            )
                            return@collect
                        }
                    }
                }

                else -> {}
            }
        }
    }
}

// True while the call has not yet been recorded as ended
private fun isCallAlreadyEnded(map: MutableMap<String, CallState>, callDetails: CallDetails): Boolean {
    val _callDetails = map[callDetails.callId]
    return _callDetails != CallState.CALL_ENDED
}
