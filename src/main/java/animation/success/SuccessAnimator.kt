/*
 * Plays a locked success sequence on a SuccessAnimationBinding. First the start view fades out
 * while the progress view fades in. The progress animation then runs, and after 350 ms the success
 * icon replaces it and plays its own animated drawable. When that drawable's listener fires, the
 * lock is released 350 ms later and the completion callback runs at 450 ms, so the lock is freed
 * 100 ms before the callback. The SuccessAnimator object offers a shorter variant on another
 * binding type that only fades out one view.
 */
package animation.success

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.SuccessAnimationBinding
import app.relationship.binders.Lockable
import animator.ViewAnimator
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener

fun SuccessAnimationBinding.startSuccessAnimation(
    animationLock: Lockable,
    onComplete: () -> Unit
) {
    // The lock stays held for the whole sequence; it is released only from the drawable listener
    // below.
    animationLock.lock()
    ViewAnimator.animate(startView)
        .fadeOut()
        .andAnimate(progressView)
        .fadeIn()
        .startDelay(50L)
        .duration(100L)
        .onStop {
            hideAndShowSuccess(
                animationLock,
                onComplete
            )
        }
        .start()
}

private fun SuccessAnimationBinding.hideAndShowSuccess(
    animationLock: Lockable,
    onComplete: () -> Unit,
) {
    startView.visibility = View.INVISIBLE
    progressView.playAnimation()

    ViewUtils.postDelayed(350L) {
        progressView.visibility = View.GONE
        successIcon.visibility = View.VISIBLE

        // Both branches register the same listener; any drawable that is not Animatable2Compat is
        // cast to the platform Animatable2.
        when (val drawable = successIcon.drawable) {
            is Animatable2Compat -> {
                drawable
                    .setListener {
                        ViewUtils.postDelayed(350L) { animationLock.release() }
                        ViewUtils.postDelayed(450L) { onComplete() }
                    }
                drawable.start()
            }
            else -> {
                val animatable = drawable as Animatable2
                animatable
                    .setListener {
                        ViewUtils.postDelayed(350L) { animationLock.release() }
                        ViewUtils.postDelayed(450L) { onComplete() }
                    }
                animatable.start()
            }
        }

    }
}

/**
 * The verify-ID button's success (its layout has the label and the progress): the label fades
 * out under the lock, then the lock is released and [onFinished] runs.
 */
object SuccessAnimator {
    fun startSuccessAnimation(binding: databinding.SuccessAnimationBinding, lock: Lockable, onFinished: () -> Unit) {
        lock.lock()
        // Unlike the extension function, this releases the lock and calls onFinished straight away
        // when the 100 ms fade stops.
        ViewAnimator.animate(binding.verifyName).fadeOut().duration(100L).onStop {
            lock.release()
            onFinished()
        }.start()
    }
}
