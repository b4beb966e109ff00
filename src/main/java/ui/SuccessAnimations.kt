/*
 * Plays a success sequence on a progress button while holding a lock: the cancel button fades out
 * and the action button fades in, the action button's animation plays, and 350 ms later the icon,
 * and the label if it has text, replace the action button. The icon drawable then animates, and
 * when it ends the lock is released after 350 ms and onComplete runs after 450 ms.
 * finishSuccessAnimation runs only from the fade's stop callback.
 */
package ui

import android.graphics.drawable.Animatable2

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import app.databinding.ProgressButtonBinding
import app.relationship.binders.Lockable

import animator.ViewAnimator

import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener

fun ProgressButtonBinding.startSuccessAnimation(
    animationLock: Lockable,
    onComplete: () -> Unit,
) {
    // The lock is taken before any animation starts, and its only release is in the icon
    // drawable's end listener.
    animationLock.lock()

    // Animates the cancel and action buttons, then finishes the success animation
    ViewAnimator
        .animate(cancelButton)
        .fadeOut()
        .andAnimate(actionButton)
        .fadeIn()
        .startDelay(50)
        .duration(100)
        .onStop { finishSuccessAnimation(animationLock, onComplete) }
        .start()
}

private fun ProgressButtonBinding.finishSuccessAnimation(
    animationLock: Lockable,
    onComplete: () -> Unit,
) {
    cancelButton.isInvisible = true
    actionButton.playAnimation()

    ViewUtils.postDelayed(350L) {
        actionButton.isGone = true
        iconImage.isVisible = true
        if (!labelText.text.isNullOrEmpty()) {
            labelText.isVisible = true
        }
        // The compat and platform Animatable2 types are distinct, so each needs its own branch; a
        // drawable that is neither makes the cast in the else branch throw.
        if (iconImage.drawable is Animatable2Compat) {
            (iconImage.drawable as Animatable2Compat).apply {
                // onComplete is posted 100 ms after the release, so the lock is already free when
                // it runs.
                setListener(onAnimationEnd = {
                    ViewUtils.postDelayed(350L) { animationLock.release() }
                    ViewUtils.postDelayed(450L) { onComplete.invoke() }
                })
                start()
            }
        } else {
            (iconImage.drawable as Animatable2).apply {
                setListener(onAnimationEnd = {
                    ViewUtils.postDelayed(350L) { animationLock.release() }
                    ViewUtils.postDelayed(450L) { onComplete.invoke() }
                })
                start()
            }
        }
    }
}
