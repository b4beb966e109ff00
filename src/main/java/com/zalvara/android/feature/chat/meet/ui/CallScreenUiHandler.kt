/*
 * Drives the MotionLayout of a CallScreenBinding between constraint sets: outgoingcall to
 * callBegin in 300 ms, callBegin to visibleUI in 600 ms, and a toggle among visibleUI and two
 * invisible states in 400 ms. Each function sets the transition first, then the duration, then
 * calls transitionToEnd. The duration applies to the transition just set, so the order matters.
 */
package com.zalvara.android.feature.chat.meet.ui

import databinding.CallScreenBinding
import com.yadavshaadi.android.R

fun showCallUI(outgoingCallScreen: SceneBinding<CallScreenBinding>) {

    outgoingCallScreen.binding.motionLayout.apply {
        setTransition(R.id.callBegin, R.id.visibleUI)
        setTransitionDuration(600)
        transitionToEnd()
    }
}

fun transitionToCallScreen(callScene: SceneBinding<CallScreenBinding>) {

    callScene.binding.motionLayout.apply {
        setTransition(R.id.outgoingcall, R.id.callBegin)
        setTransitionDuration(300)
        transitionToEnd()
    }
}

fun toggleCallUiVisibility(callScene: SceneBinding<CallScreenBinding>, showVideo: Boolean, remoteVideoMuted: Boolean) {

    callScene.binding.motionLayout.apply {
        // MotionLayout reports -1 when it is not at a defined state. The fallback start is the
        // opposite of the target, so the animation still has a sensible origin.
        if (showVideo) {
            setTransition(
                if (currentState != -1) currentState else R.id.invisibleUI,
                R.id.visibleUI,
            )
        } else {
            // Here showVideo is already false, so remoteVideoMuted alone picks the remote-muted
            // hidden state over plain invisibleUI.
            if (!showVideo && remoteVideoMuted) {
                setTransition(
                    if (currentState != -1) currentState else R.id.visibleUI,
                    R.id.invisibleUI_remote_muted,
                )
            } else {
                setTransition(
                    if (currentState != -1) currentState else R.id.visibleUI,
                    R.id.invisibleUI
                )
            }
        }
        setTransitionDuration(400)
        transitionToEnd()
    }
}
