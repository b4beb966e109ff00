package bottombar

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import animator.ViewAnimator
import databinding.PhoneVerifyCtaBinding

/** Fades in the call to action's texts after a delay, as app.bottombar does for the other CTAs. */
fun PhoneVerifyCtaBinding.fadeInTextViews() {
    val texts = root.textViews()
    if (texts.isEmpty()) return
    texts.forEach { it.alpha = 0f }
    ViewAnimator.animate(*texts.toTypedArray())
        .scale(1f)
        .alpha(0f, 1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(AccelerateDecelerateInterpolator())
        .start()
}

private fun View.textViews(): List<TextView> = when (this) {
    is TextView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
    else -> emptyList()
}
