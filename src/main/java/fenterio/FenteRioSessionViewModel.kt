/*
 * Turns the meet SDK's call-event stream into session states and one-off session events for a call
 * screen. The init block starts collecting events from the manager. Each event is passed, together
 * with the one before it, to a branch chosen by its callState. Depending on the branch, it sets a
 * Connecting, Ringing, Connected, Ended or Disconnected state, or pushes CallAccepted, Timeout or
 * PartnerState events. The branches share and update callDetails and isCallConnected.
 */
package fenterio

import androidx.lifecycle.viewModelScope
import app.viewmodel3.MviViewModel
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.SessionEvent
import session.SessionState

class FenteRioSessionViewModel(
    private val zalvaraMeetManager: IFenteRioManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) :
    MviViewModel<SessionState, SessionEvent>(appCoroutineDispatchers) {
    /**
     * Assigned only by the INCOMING and OUTGOING branches and by the first CALL_CONNECTED branch;
     * reading it before any of these runs throws UninitializedPropertyAccessException.
     */
    lateinit var callDetails: CallDetails

    /**
     * Set to true on the first connected event and not reset anywhere in this class, so later
     * repeated CALL_CONNECTED events keep producing PartnerState.
     */
    var isCallConnected = false

    init {
        observeSdkEvents()
    }

    private fun observeSdkEvents() {
        bindEvents { newEvent, previousEvent ->
            when (newEvent.callState) {
                MeetCall.CallState.INCOMING -> {
                    callDetails = newEvent.callDetails
                    // callDetails is already overwritten before this check, so an incoming call
                    // from another context still replaces it, even though no state is set.
                    if (callDetails.callContext != CallContext.FenteRio)
                        return@bindEvents
                    setState(
                        SessionState.Connecting(
                            callDetails = callDetails,
                            connectingState = ConnectingState.INCOMING,
                        )
                    )
                    // Pushes CallAccepted two seconds after an incoming call; this coroutine is
                    // not cancelled by later events, so it fires even if the call ends first.
                    viewModelScope.launch {
                        delay(2_000)
                        pushEvent(SessionEvent.CallAccepted(newEvent))
                    }
                }

                MeetCall.CallState.OUTGOING -> {
                    callDetails = newEvent.callDetails
                    setState(
                        SessionState.Connecting(
                            callDetails = callDetails,
                            connectingState = ConnectingState.OUTGOING,
                        )
                    )
                    // Two seconds after an outgoing call starts, the call times out.
                    viewModelScope.launch {
                        delay(2_000)
                        pushEvent(SessionEvent.Timeout)
                    }
                }

                MeetCall.CallState.CALL_RINGING ->
                    setState(SessionState.Ringing(newEvent.callDetails))

                MeetCall.CallState.CALL_CONNECTED -> {
                    // Example: RINGING then CALL_CONNECTED sets Connected; a second CALL_CONNECTED
                    // in a row instead reports the partner's audio, video and network flags.
                    if (newEvent.callState != previousEvent?.callState) {
                        callDetails = newEvent.callDetails
                        setState(SessionState.Connected(callDetails = callDetails))
                        isCallConnected = true
                    } else if (isCallConnected)
                        pushEvent(
                            SessionEvent.PartnerState(
                                audioMuted = newEvent.isRemoteAudioMuted,
                                videoOff = newEvent.isRemoteVideoMuted,
                                networkPoor = newEvent.isQualityBad
                            )
                        )
                }

                // These outcomes always report isRemote = false.
                MeetCall.CallState.CALL_NO_ANSWER,
                MeetCall.CallState.CALL_BUSY,
                MeetCall.CallState.CALL_DECLINED ->
                    setState(SessionState.Ended(newEvent.callDetails, isRemote = false))

                // The end is local only when endReason is exactly "declined".
                MeetCall.CallState.CALL_TERMINATED, MeetCall.CallState.CALL_ENDED -> {
                    setState(
                        SessionState.Ended(
                            newEvent.callDetails, newEvent.callDetails.endReason != "declined"
                        )
                    )
                }

                MeetCall.CallState.NO_CALL ->
                    setState(SessionState.Disconnected(newEvent.callDetails))

                else -> {}
            }
        }
    }

    /**
     * A null initial state means nothing is shown until the first event sets a state.
     */
    override fun createInitialState(): SessionState? {
        return null
    }

    fun cancelScope() {
        // Cancelling the scope stops the event collection and any pending delayed pushes;
        // coroutines launched on it afterwards do not run.
        viewModelScope.cancel()
    }


    // Hands each meet event to bindFunc together with the event received before it.
    fun bindEvents(
        bindFunc: (newEvent: MeetCall, previousEvent: MeetCall?) -> Unit
    ) {
        viewModelScope.launch {
            var previousEvent: MeetCall? = null
            zalvaraMeetManager.getMeetScreenEvents().collect { newEvent ->
                bindFunc(newEvent, previousEvent)
                // Updated after bindFunc returns, so the first event is paired with null.
                previousEvent = newEvent
            }
        }
    }

    override val logTag: String get() = "FenteRioSessionViewModel"


    fun resetState() {
        pushEvent(SessionEvent.Reset)
    }
}
