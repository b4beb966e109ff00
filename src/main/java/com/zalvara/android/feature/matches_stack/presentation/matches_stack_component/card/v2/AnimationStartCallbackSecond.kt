/*
 * Wraps a no-argument callback as an Animator.AnimatorListener that invokes it from
 * onAnimationStart and leaves repeat, end and cancel empty, the same behaviour as
 * AnimationStartCallback.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2

import android.animation.Animator

public class AnimationStartCallbackSecond internal constructor(private val callback: Function0<Unit>) :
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
