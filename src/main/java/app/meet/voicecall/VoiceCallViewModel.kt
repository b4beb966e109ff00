/*
 * Turns the meet manager's call events into voice call LiveData. Lasting phases are posted to
 * state, and transient mute, quality and ringing updates are posted to event. Collection starts
 * from init inside viewModelScope, so it stops when the view model is cleared. Each event is
 * compared with the one before it, which tells a first connect apart from a repeated connected
 * update. postCallConnecting lets callers set the connecting state directly. Because every path
 * uses postValue, several posts made before the main thread runs deliver only the last one.
 */
package app.meet.voicecall

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VoiceCallViewModel(val zalvaraMeetManager: IZalvaraMeetManager) :
  BaseLiveViewModel<VoiceCallState, VoiceCallEvent>() {
  private val tag: String ="VoiceCallViewModel"
    private fun observeSdkEvents() {
    viewModelScope.launch {
      // Lives only inside this coroutine, so it starts null and only this collector reads or
      // writes it.
      var lastEvent: MeetCall? = null
      zalvaraMeetManager.meetScreenEvents.collect { event ->
        val oldEvent = lastEvent
        // A call state with no branch falls to the empty else and is ignored, but lastEvent is
        // still updated below.
        when (event.callState) {

          MeetCall.CallState.INCOMING -> {
            state.postValue(VoiceCallState.IncomingCallState(event.callDetails))
          }
          MeetCall.CallState.OUTGOING -> {
            state.postValue(VoiceCallState.OutgoingCallState(event.callDetails))
          }

          MeetCall.CallState.CALL_CONNECTING -> {
            state.postValue(VoiceCallState.CallConnectingState(event.callDetails))
          }

          MeetCall.CallState.CALL_CONNECTED -> {
            // A repeated connected event only carries mute/quality updates
            if (event.callState != oldEvent?.callState) {
              // Example: CONNECTING then CONNECTED posts CallConnectedState. A second CONNECTED
              // posts only a MuteStateChanged. A CONNECTED arriving as the very first event also
              // posts the state, because oldEvent is null.
              state.postValue(VoiceCallState.CallConnectedState(event.callDetails))
            } else {
              this@VoiceCallViewModel.event.postValue(
                VoiceCallEvent.MuteStateChanged(
                  event.isRemoteAudioMuted,
                    event.isQualityBad
                )
              )
            }
          }
          // Member updates produce the same MuteStateChanged as a repeated connected event, with
          // no change to state.
          MeetCall.CallState.CALL_MEMBER_UPDATED -> {
            this@VoiceCallViewModel.event.postValue(
              VoiceCallEvent.MuteStateChanged(
                event.isRemoteAudioMuted,
                  event.isQualityBad
              )
            )
          }

          MeetCall.CallState.CALL_RINGING -> {
            this@VoiceCallViewModel.event.postValue(VoiceCallEvent.CallRinging)
          }

          // These three outcomes all map to an ended state with missed left false.
          MeetCall.CallState.CALL_NO_ANSWER,
          MeetCall.CallState.CALL_BUSY,
          MeetCall.CallState.CALL_DECLINED,
          -> {
            state.postValue(VoiceCallState.CallEndedState(event.callDetails))
          }

          MeetCall.CallState.CALL_TERMINATED -> {
            state.postValue(VoiceCallState.CallEndedSuccessState(event.callDetails))
          }

          MeetCall.CallState.CALL_ENDED -> {
            // Compares against the literal "declined". Any other end reason is treated as a
            // successful end.
            if (event.callDetails.endReason == "declined") {
              state.postValue(VoiceCallState.CallEndedState(event.callDetails))
            } else {
              state.postValue(VoiceCallState.CallEndedSuccessState(event.callDetails))
            }
          }

          MeetCall.CallState.CALL_MISSED -> {
            // The only branch that marks the ended state as missed.
            state.postValue(VoiceCallState.CallEndedState(event.callDetails, true))
          }

          else -> {
          }
        }
        // This assignment comes after the when, so the CONNECTED branch compares against the
        // previous event and not the current one.
        lastEvent = event
      }
    }
  }

  /**
   * Posts the connecting state without waiting for the SDK. A later SDK event simply overwrites
   * it.
   */
  fun postCallConnecting(callDetails: CallDetails) {
    state.postValue(VoiceCallState.CallConnectingState(callDetails))
  }

  /**
   * Runs once at construction, after the manager is set, so each view model instance has exactly
   * one collector.
   */
  init {
    observeSdkEvents()
  }

}
