/*
 * The builder methods only collect property animators and settings. start then plays all of them
 * at once in one AnimatorSet with a shared delay, duration and interpolator. It also runs onStart
 * and onStop from that set's listener.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/** A view's animation built step by step (scale, alpha, timing, start and stop actions), then started. */
class ViewAnimations private constructor(private val view: View) {

    private val animators = mutableListOf<Animator>()
    private var interpolator: TimeInterpolator? = null
    private var startDelay = 0L
    /**
     * The animation lasts 300 ms unless duration is called.
     */
    private var duration = 300L
    private var onStart: Runnable? = null
    private var onStop: Runnable? = null

    /**
     * Both axes get the same values. scale(1f), with one value, animates from the view's current
     * scale to 1.
     */
    fun scale(vararg values: Float) = apply {
        animators += ObjectAnimator.ofFloat(view, View.SCALE_X, *values)
        animators += ObjectAnimator.ofFloat(view, View.SCALE_Y, *values)
    }

    fun alpha(vararg values: Float) = apply { animators += ObjectAnimator.ofFloat(view, View.ALPHA, *values) }

    fun interpolator(value: TimeInterpolator) = apply { interpolator = value }

    fun startDelay(millis: Long) = apply { startDelay = millis }

    fun duration(millis: Long) = apply { duration = millis }

    fun onStart(action: Runnable) = apply { onStart = action }

    fun onStop(action: Runnable) = apply { onStop = action }

    fun start(): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.startDelay = startDelay
        // The set's duration replaces the duration of every collected animator, so all of them run
        // for the same time.
        set.duration = duration
        // Without an interpolator the set keeps its default one.
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.run()
            }

            // An AnimatorSet also calls onAnimationEnd after it is cancelled, so onStop runs on
            // cancel too.
            override fun onAnimationEnd(animation: Animator) {
                onStop?.run()
            }
        })
        set.start()
        // The set is returned so that the caller can cancel or end it.
        return set
    }

    companion object {
        /**
         * With JvmStatic, Java code can call ViewAnimations.animate(view) without going through
         * the companion object.
         */
        @JvmStatic
        fun animate(view: View) = ViewAnimations(view)
    }
}
