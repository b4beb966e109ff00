/*
 * Plays the outgoing voice call animation by running a MotionLayout transition from the outgoing
 * state to the visible UI.
 */
package feature.voicecall.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.VoiceCallBinding
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.yadavshaadi.android.R

fun VoiceCallActivity.animateOutgoingCall(outgoingCallScreen: SceneBinding<VoiceCallBinding>) {
    val binding =  outgoingCallScreen.binding
    val motionLayout: MotionLayout = binding.motionLayout

    // Duration is in milliseconds and applies to the transition just set.
    motionLayout.setTransition(R.id.outgoingVoicecall, R.id.visibleUI)
    motionLayout.setTransitionDuration(350)
    motionLayout.transitionToEnd()
}
