/*
 * Fades in the success screen's content view and then plays its animation view. The caller's
 * callback runs when that second animation ends. The two steps are chained through the fade's end
 * action.
 */
package animation

import android.animation.Animator
import android.view.animation.OvershootInterpolator
import app.databinding.FragmentIdVerificationSuccessBinding as IdVerificationSuccessBinding
import animator.ViewAnimator

/**
 * Timeline: 500 ms delay, then a 250 ms fade from 0 to 1 with overshoot. Only after that does
 * animationView start, so onComplete fires no earlier than about 750 ms.
 */
internal fun IdVerificationSuccessBinding.initiateAnimation(onComplete: () -> Unit) {
    // Initially setting alpha to 0
    contentView.alpha = 0f

    ViewAnimator.animate(contentView)
        .alpha(0f, 1f).scale(1f).duration(250).startDelay(500)
        .interpolator(OvershootInterpolator())
        .withLayer()
        .withEndAction {
            startAnimation()
        }
    // Registered right away, before the fade finishes. Only the end event is acted on.
    animationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onComplete()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
}

/**
 * Kept separate so the fade's end action can start the second animation.
 */
private fun IdVerificationSuccessBinding.startAnimation() {
    animationView.playAnimation()
}
