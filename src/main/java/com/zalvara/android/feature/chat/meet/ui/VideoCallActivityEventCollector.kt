/*
 * Turns each MeetCall emission into updates on the video call activity, choosing by callState. It
 * sets status text, plays or stops sounds, moves between the incoming, call and ended scenes, and
 * sets activity flags such as shouldAllowBackpress and isCallConnected. The oldEvent holder keeps
 * the previous emission across calls. CALL_CONNECTED reads it to tell a first connection, which
 * runs the full setup, from a repeat or a return after CALL_USER_UPDATED, which only refresh the
 * remote mute state.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import databinding.CallScreenBinding
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * oldEvent is a shared mutable holder, so the previous event survives between emissions and is
 * also visible to the code that created it.
 */
class VideoCallActivityEventCollector(
    private val oldEvent: ObjectRef<MeetCall?>,
    private val activity: VideoCallActivity
) : FlowCollector<MeetCall> {
    override suspend fun emit(value: MeetCall) {
        // States with no branch here fall to the else branch and change nothing except oldEvent.
        when (value.callState) {
            CallState.CALL_CONNECTING ->
                (activity.callScreenScene.binding as CallScreenBinding).callStatusText.setText(activity.getString(R.string.connecting))
            CallState.OUTGOING -> {
                // For an outgoing call, listeners are registered with false, the connecting sound
                // plays, and call settings for this callId are requested.
                activity.initCallListeners(value.callDetails, false)
                activity.soundManager.playConnectingSound()
                activity.setCallDetails(value.callDetails)
                activity.zalvaraMeetManager.retrieveCometChatCallSettings(activity.getCometChatCallSettings(value.callDetails.callId))
            }
            CallState.INCOMING -> {
                activity.setCallDetails(value.callDetails)
                activity.zalvaraMeetManager.retrieveCometChatCallSettings(activity.getCometChatCallSettings(value.callDetails.callId))

                // A feedback dialog left open from an earlier call is dismissed before the
                // incoming screen appears. dismissAllowingStateLoss does not throw if the activity
                // state is already saved. If feedbackScreen is null, the flag stays true.
                if (activity.isFeedbackBeingShown) {
                    activity.feedbackScreen?.let {
                        it.dismissAllowingStateLoss()
                        activity.isFeedbackBeingShown = false
                    }
                }

                activity.setupProfileDetailsIncomingScreen(value.callDetails)
                activity.transitionManager.transitionTo(activity.incomingCallScreen.scene)

                activity.initIncomingCallListeners(value)

                activity.soundManager.playRingingTone()
            }
            CallState.CALL_RINGING -> {
                (activity.callScreenScene.binding as CallScreenBinding).callStatusText.setText(activity.getString(R.string.ringing))
                activity.soundManager.playRingingTone()
            }
            CallState.CALL_CONNECTED -> {
                // Example: the sequence CONNECTED, USER_UPDATED, CONNECTED runs the full setup
                // once. The second CONNECTED only calls onMuted, as does any CONNECTED that
                // directly follows another CONNECTED.
                if (value.callState != oldEvent.element?.callState) {
                    if (oldEvent.element?.callState == CallState.CALL_USER_UPDATED) {
                        activity.onMuted(value.isRemoteAudioMuted, value.isRemoteVideoMuted)
                    } else {
                        // This is the first connection, so the custom lifecycle owner is resumed
                        // before the connected UI is built.
                        activity.customLifeCycleOwner.dispatchResume()

                        (activity.callScreenScene.binding as CallScreenBinding).connectingView.setVisibility(View.GONE)

                        activity.isCallConnected = true

                        activity.setCallDetails(value.callDetails)

                        activity.soundManager.stopPlaying()

                        activity.setupProfileDetailsCallScreen()

                        // init the listener for call events
                        activity.initCallListeners(value.callDetails, true)

                        (activity.callScreenScene.binding as CallScreenBinding).callLayout
                            .jumpToState(R.id.outgoingcall)
                        // jumpToState snaps the motion layout to outgoingcall without animating,
                        // before the scene transition runs.
                        transitionToCallScreen(activity.callScreenScene)

                        // The two launches run at the same time. Controls appear after about 500
                        // ms and are toggled after about 5 s from connection, not 5.5 s.
                        activity.lifecycleScope.launch {
                            activity.showCallUiAfterDelay()
                        }

                        activity.initializeAndRegisterForGsmCalls(value.callDetails)

                        // The toggle job is stored in visibilityJob so other activity code can
                        // reach it.
                        activity.visibilityJob = activity.lifecycleScope.launch {
                            activity.toggleCallUiAfterDelay()
                        }
                    }
                } else {
                    activity.onMuted(value.isRemoteAudioMuted, value.isRemoteVideoMuted)
                }
            }
            CallState.CALL_BUSY -> {
                (activity.callScreenScene.binding as CallScreenBinding).callStatusText.apply {
                    text = activity.getString(R.string.busy)
                }
                // Back press is allowed once the call is over. The activity finishes only when the
                // end tone's callback runs.
                activity.shouldAllowBackpress = true
                activity.soundManager.playEndTone {
                    activity.finish()
                }
                // A "gamified" endReason suppresses the toast. Any other reason is shown as the
                // toast text.
                if (value.callDetails.endReason != "gamified") {
                    ZalvaraUtils.showToast(activity, value.callDetails.endReason)
                }
            }
            CallState.CALL_USER_UPDATED -> {
                // Reapplies the local video and audio toggle states that were chosen before the
                // call connected.
                activity.toggleVideoMuted(activity.isVideoToggleEnabledBeforeConnected)
                activity.toggleAudioMuted(activity.isAudioToggleEnabledBeforeConnected)
            }
            CallState.CALL_MEMBER_UPDATED -> {
                activity.onMuted(value.isRemoteAudioMuted, value.isRemoteVideoMuted)
            }
            CallState.CALL_NO_ANSWER -> {
                // No answer shows the same busy text and close-after-tone behaviour as CALL_BUSY.
                activity.shouldAllowBackpress = true
                (activity.callScreenScene.binding as CallScreenBinding).callStatusText.setText(activity.getString(R.string.busy))
                activity.soundManager.playEndTone {
                    activity.finish()
                }
            }
            CallState.CALL_MISSED -> {
                // A missed call only unlocks back press, and the activity stays open.
                activity.shouldAllowBackpress = true
            }
            CallState.CALL_ENDED -> {
                // A declined call shows busy and finishes after the end tone. Any other end shows
                // the ended scene and keeps the activity open, and the tone callback does nothing.
                if (value.callDetails.endReason == "declined") {
                    (activity.callScreenScene.binding as CallScreenBinding).callStatusText.setText(activity.getString(R.string.busy))
                    activity.shouldAllowBackpress = true
                    activity.soundManager.playEndTone {
                        activity.finish()
                    }
                } else {
                    activity.shouldAllowBackpress = true
                    activity.setupProfileDetailsEndedScreen(value)
                    activity.transitionManager.transitionTo(activity.callEndedScene.scene)
                    activity.soundManager.playEndTone { /* noop */ }
                    activity.onCallEnded()
                }
            }
            CallState.CALL_TERMINATED -> {
                // Same handling as a CALL_ENDED that was not declined.
                activity.shouldAllowBackpress = true
                activity.setupProfileDetailsEndedScreen(value)
                activity.transitionManager.transitionTo(activity.callEndedScene.scene)
                activity.soundManager.playEndTone { /* noop */ }
                activity.onCallEnded()
            }
            else -> {}
        }
        // This is set after every state, unhandled ones included, so the next CALL_CONNECTED
        // compares against the latest event.
        oldEvent.element = value
    }
}
