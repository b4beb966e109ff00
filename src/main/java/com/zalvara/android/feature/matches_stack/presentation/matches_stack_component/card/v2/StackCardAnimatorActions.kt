package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Runs action when the animator starts and hands the animator back, so the call can sit inside
 * AnimatorSet.playTogether.
 */
internal fun <T : Animator> T.withFadeStartAction(action: () -> Unit): T = apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) = action()
    })
}

/**
 * Runs action when the animator ends (also after a cancel) and hands the animator back.
 */
internal fun <T : Animator> T.withObjectEndAction(action: () -> Unit): T = apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action()
    })
}

/**
 * Runs action when the whole set ends.
 */
internal fun AnimatorSet.withSetEndAction(action: () -> Unit): AnimatorSet = withObjectEndAction(action)
