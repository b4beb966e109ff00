/*
 * Adapts Animator.AnimatorListener so a caller's no-argument callback runs each time
 * onAnimationStart fires, while the repeat, end and cancel callbacks stay empty.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2

import android.animation.Animator

public class AnimationStartCallback internal constructor(private val callback: Function0<Unit>) :
        Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        callback.invoke()
    }
}
