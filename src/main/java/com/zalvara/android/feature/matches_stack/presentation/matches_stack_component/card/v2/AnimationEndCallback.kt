/*
 * Adapts Animator.AnimatorListener so a caller's no-argument callback runs only when
 * onAnimationEnd fires, while the start, repeat and cancel callbacks stay empty.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2

import android.animation.Animator

public class AnimationEndCallback internal constructor(private val callback: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
