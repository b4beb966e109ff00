/*
 * Plays a success sequence on the CTA binding. The button fades out while the loader fades in, the
 * loader plays, and then a success icon appears and animates. The lock is held from the start and
 * is released after a delay of 350 once the icon's animation ends. onComplete runs after a delay
 * of 450, so it comes after the release.
 */
package app.submission.ui

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.ViewLoaderSubmissionCtaBinding as LoaderSubmissionCtaBinding
import app.relationship.binders.Lockable
import animator.ViewAnimator
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener

internal fun LoaderSubmissionCtaBinding.startSuccessAnimation(
    animationLock: Lockable,
    onComplete: () -> Unit
) {
    // Only callback releases this lock, so every branch below must reach callback.
    animationLock.lock()
    ViewAnimator.animate(cta).fadeOut().andAnimate(loader).fadeIn().startDelay(50).duration(100)
        .onStop {
            hideAndFinish(animationLock, onComplete)
        }
        .start()
}

private fun LoaderSubmissionCtaBinding.hideAndFinish(
    animationLock: Lockable,
    onComplete: () -> Unit
) {
    cta.visibility = View.INVISIBLE
    loader.playAnimation()

    // After this delay, the loader gives way to the success icon.
    ViewUtils.postDelayed(350) {
        loader.visibility = View.GONE

        successIcon.visibility = View.VISIBLE
        val successIconDrawable = successIcon.drawable

        // This is the shared end step for all three drawable cases.
        fun callback() {
            ViewUtils.postDelayed(350) {
                animationLock.release()
            }
            ViewUtils.postDelayed(450) {
                onComplete()
            }
        }
        // The drawable may be either the compat or the platform Animatable2.
        if (successIconDrawable is Animatable2Compat) {
            successIconDrawable.setListener(onAnimationEnd = ::callback)
            successIconDrawable.start()
        } else if (successIconDrawable is Animatable2) {
            successIconDrawable.setListener(onAnimationEnd = ::callback)
            successIconDrawable.start()
        } else {
            // No animated icon to play: the animation is done at once.
            callback()
        }
    }
}
