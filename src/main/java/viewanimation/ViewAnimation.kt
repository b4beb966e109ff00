/*
 * Builds an AnimatorSet from steps added in call order. Each step is bound to the view that was
 * current when it was added, so attachView between steps only affects later steps. start() plays
 * all steps together with one shared delay and duration, then runs the end action when the set
 * ends.
 */
package viewanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Fluent builder of view animations: each step animates the view last named (animate/attachView); all run together. */
class ViewAnimation private constructor(private var target: View) {
    private val animators = mutableListOf<Animator>()
    private var startDelay = 0L
    private var durationMs = 300L
    private var endAction: (() -> Unit)? = null

    /**
     * The starting alpha is read when the step is added, not when start() runs.
     */
    fun fadeOut() = apply { animators += ObjectAnimator.ofFloat(target, View.ALPHA, target.alpha, 0f) }

    /**
     * Always starts from a horizontal scale of zero, whatever scale the view has.
     */
    fun scaleUpX() = apply { animators += ObjectAnimator.ofFloat(target, View.SCALE_X, 0f, 1f) }

    fun attachView(view: View) = apply { target = view }

    fun startOffset(millis: Long) = apply { startDelay = millis }

    fun duration(millis: Long) = apply { durationMs = millis }

    fun onEnd(action: () -> Unit) = apply { endAction = action }

    fun start(): AnimatorSet = AnimatorSet().also { set ->
        set.playTogether(animators)
        set.startDelay = startDelay
        set.duration = durationMs
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAction?.invoke()
            }
        })
        set.start()
    }

    companion object {
        fun animate(view: View) = ViewAnimation(view)
    }
}
