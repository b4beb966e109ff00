/*
 * Plays a success sequence on the confirm-email binding. The content fades out while the
 * transition view fades in, and then the transition animation plays. After that, the success icon
 * and message appear and the icon's drawable animates. The lock is held from the start until 350
 * ms after the icon animation ends, and onComplete runs 2000 ms after it ends.
 */
package app.success

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimator
import app.databinding.ViewDrConfirmEmailCtaBinding as ConfirmEmailCtaBinding
import app.relationship.binders.Lockable
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener

fun ConfirmEmailCtaBinding.startSuccessAnimation(animationLock: Lockable, onComplete: () -> Unit) {
    animationLock.lock()
    // The cross-fade starts after 50 ms and lasts 100 ms. Only when it stops does the rest of the
    // sequence run.
    ViewAnimator.animate(contentLayout).fadeOut().andAnimate(transitionAnimation).fadeIn().startDelay(50).duration(100)
        .onStop { runSuccessSequence(animationLock, onComplete) }
        .start()
}

private fun ConfirmEmailCtaBinding.runSuccessSequence(
    animationLock: Lockable,
    onComplete: () -> Unit
) {
    // INVISIBLE hides the content but keeps its layout space, unlike GONE.
    contentLayout.visibility = View.INVISIBLE
    transitionAnimation.playAnimation()

    // Once the transition animation has run, swap it for the animated success icon
    ViewUtils.postDelayed(350) {
        transitionAnimation.visibility = View.GONE

        successIcon.visibility = View.VISIBLE
        successMessage.visibility = View.VISIBLE
        val vectorDrawable = successIcon.drawable
        // The drawable may implement either the compat or the platform Animatable2, so both
        // branches attach the same end listener. A drawable of neither type throws
        // ClassCastException at the cast.
        if (vectorDrawable is Animatable2Compat) {
            vectorDrawable.setListener(
                onAnimationEnd = {
                    ViewUtils.postDelayed(350) { animationLock.release() }
                    ViewUtils.postDelayed(2000) { onComplete() }
                }
            )
            vectorDrawable.start()
        } else {
            val animatable = vectorDrawable as Animatable2
            animatable.setListener(onAnimationEnd = {
                ViewUtils.postDelayed(350) { animationLock.release() }
                ViewUtils.postDelayed(2000) { onComplete() }
            })
            animatable.start()
        }
    }
}
