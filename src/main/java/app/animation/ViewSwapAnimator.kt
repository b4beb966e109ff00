package app.animation

import android.view.View
import app.databinding.CompletionViews
import animator.ViewAnimator
import com.zalvara.android.utils.ViewUtils

/**
 * Fades out the first two views and fades in the completion view, then calls [onComplete]
 * after a short delay.
 */
fun CompletionViews.animateSwap(onComplete: () -> Unit) {
    ViewAnimator.animate(firstView, secondView).duration(400).accelerate().alpha(0f).thenAnimate(completionView).duration(400).decelerate().alpha(1f).onStop {
        showCompletionState(onComplete)
    }.start()
}

/**
 * Collapses both faded views with GONE so they give up layout space; onComplete runs 3000 ms after
 * the completion view appears.
 */
private fun CompletionViews.showCompletionState(onComplete: () -> Unit) {
    firstView.visibility = View.GONE
    secondView.visibility = View.GONE
    completionView.visibility = View.VISIBLE
    ViewUtils.postDelayed(3000) {
        onComplete()
    }
}

/** The swap above, called on the object. */
object ViewSwapAnimator {
    fun animateSwap(views: CompletionViews, onComplete: () -> Unit) = views.animateSwap(onComplete)
}
