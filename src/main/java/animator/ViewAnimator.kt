/*
 * Builds chained property animations on views: each ViewAnimator is one step whose
 * AnimationBuilders record property names and value arrays, and those become ObjectAnimators
 * played together in one AnimatorSet. Builder calls for timing, interpolator, layer and listeners
 * are forwarded to the owning step, so they apply to the whole step. Steps are linked through prev
 * and next. start() walks back to the first step that has not started. Each uncancelled step's end
 * applies target alpha, reports stop and starts the next step. cancel() stops the current step and
 * every later one.
 */
package animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

/**
 * Chained view animations on android.animation: a ViewAnimator is one step whose builders all play
 * together; thenAnimate adds the next step, which starts when this one ends. Duration, start delay,
 * interpolator and the start/stop listeners belong to the step.
 */
class ViewAnimator {

    /**
     * Each builder's properties become one animator per property for each of the builder's views.
     */
    private val builders = mutableListOf<AnimationBuilder>()
    /**
     * Set by thenAnimate on the new step, so start() called through a later step can find its way
     * back to the head of the chain.
     */
    private var prev: ViewAnimator? = null
    private var next: ViewAnimator? = null
    private var duration: Long = DEFAULT_DURATION
    private var startDelay: Long = 0L
    private var repeatCount: Int = 0
    private var repeatMode: Int = android.animation.ValueAnimator.RESTART
    private var interpolator: Interpolator? = null
    private var startListener: (() -> Unit)? = null
    private var stopListener: (() -> Unit)? = null
    /**
     * When set, the end listener restores each view's earlier layer type whether or not the step
     * was cancelled.
     */
    private var withLayer = false
    private var animatorSet: AnimatorSet? = null
    /**
     * started is set by startSelf; ended is set only by an uncancelled end; cancelled is cleared
     * whenever the step starts again.
     */
    private var started = false
    private var ended = false
    private var cancelled = false

    fun addAnimationBuilder(vararg views: View): AnimationBuilder {
        val builder = AnimationBuilder(this, views.toList())
        builders.add(builder)
        return builder
    }

    /**
     * Returns the new step's builder, so builder calls chained after it configure the new step,
     * not this one.
     */
    fun thenAnimate(vararg views: View): AnimationBuilder {
        val nextAnimator = ViewAnimator()
        nextAnimator.prev = this
        next = nextAnimator
        return nextAnimator.addAnimationBuilder(*views)
    }

    fun duration(duration: Long): ViewAnimator {
        this.duration = duration
        return this
    }

    fun startDelay(startDelay: Long): ViewAnimator {
        this.startDelay = startDelay
        return this
    }

    /** How many times each animation of the step plays again after its first run. */
    fun repeatCount(repeatCount: Int): ViewAnimator {
        this.repeatCount = repeatCount
        return this
    }

    /** ValueAnimator.RESTART or ValueAnimator.REVERSE. */
    fun repeatMode(repeatMode: Int): ViewAnimator {
        this.repeatMode = repeatMode
        return this
    }

    fun interpolator(interpolator: Interpolator?): ViewAnimator {
        this.interpolator = interpolator
        return this
    }

    fun onStart(listener: () -> Unit): ViewAnimator {
        startListener = listener
        return this
    }

    fun onStop(listener: () -> Unit): ViewAnimator {
        stopListener = listener
        // a step that already ended still reports its end to a listener set afterwards
        if (ended) listener()
        return this
    }

    /** Starts the chain from its first step; a step whose previous step runs waits for its end. */
    fun start(): ViewAnimator {
        val previous = prev
        // If the previous step has started but not ended, nothing happens here; its end listener
        // starts this step through next?.startSelf().
        when {
            previous == null || previous.ended -> startSelf()
            // The previous step's start() recurses backwards until it reaches a step with no
            // previous step or an ended one.
            !previous.started -> previous.start()
        }
        return this
    }

    fun cancel() {
        // Set before cancelling because AnimatorSet.cancel also ends the set, and onAnimationEnd
        // checks this flag to skip end values, the stop listener and the next step.
        cancelled = true
        animatorSet?.cancel()
        // Recurses down the chain; a later step that never started gets only its flag set.
        next?.cancel()
    }

    private fun startSelf() {
        // A running step ignores a second start; an ended step may run again with a freshly built
        // set.
        if (started && !ended) return
        started = true
        ended = false
        cancelled = false
        val set = createAnimatorSet()
        animatorSet = set
        set.start()
    }

    /**
     * distinct keeps one layer-type entry per view when a view appears in several builders.
     */
    private fun allViews(): List<View> = builders.flatMap { it.views }.distinct()

    private fun createAnimatorSet(): AnimatorSet {
        val animators = mutableListOf<Animator>()
        for (builder in builders) {
            builder.views.forEachIndexed { index, view ->
                for (animator in builder.createAnimators(view)) {
                    // Staggers views by index using the step duration read now; with duration 300,
                    // the third view (index 2) starts 600 ms after the set's own start delay.
                    if (builder.sequential) animator.startDelay = index * duration
                    // ObjectAnimator is a ValueAnimator, so every animator built here gets the
                    // step's repeat settings.
                    if (animator is android.animation.ValueAnimator) {
                        animator.repeatCount = repeatCount
                        animator.repeatMode = repeatMode
                    }
                    animators.add(animator)
                }
            }
        }
        // Layer types are captured before the set starts, so the end listener can restore what
        // each view had before.
        val layerTypes = allViews().associateWith { it.layerType }
        val set = AnimatorSet()
        set.playTogether(animators)
        // The set's duration is applied to every child animator, overriding their own durations.
        set.duration = duration
        set.startDelay = startDelay
        // A null interpolator leaves the set's default in place.
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (withLayer) layerTypes.keys.forEach { it.setLayerType(View.LAYER_TYPE_HARDWARE, null) }
                startListener?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (withLayer) layerTypes.forEach { (view, type) -> view.setLayerType(type, null) }
                if (cancelled) return
                builders.forEach { it.applyEndValues() }
                ended = true
                stopListener?.invoke()
                // Calls startSelf directly, bypassing the next step's check on its previous step.
                next?.startSelf()
            }
        })
        return set
    }

    class AnimationBuilder internal constructor(
        private val viewAnimator: ViewAnimator,
        internal val views: List<View>
    ) {
        /**
         * Pairs of property name and values; createAnimators builds a new ObjectAnimator from each
         * pair on every call.
         */
        private val properties = mutableListOf<Pair<String, FloatArray>>()
        /**
         * Applies to a single property call only and is reset there.
         */
        private var nextValuesDp = false
        private var targetAlpha: Float? = null
        internal var sequential = false

        internal fun createAnimators(view: View): List<Animator> =
            properties.map { (name, values) -> ObjectAnimator.ofFloat(view, name, *values) }


        internal fun applyEndValues() {
            // Only acts when targetAlpha was given; it runs only on an uncancelled end.
            targetAlpha?.let { alpha -> views.forEach { it.alpha = alpha } }
        }

        private fun property(name: String, vararg values: Float): AnimationBuilder {
            val converted = if (nextValuesDp) {
                // Density comes from the first view, or 1 without views; for example, 8 dp at
                // density 2.75 becomes 22 px.
                val density = views.firstOrNull()?.resources?.displayMetrics?.density ?: 1f
                FloatArray(values.size) { values[it] * density }
            } else {
                values
            }
            nextValuesDp = false
            properties.add(name to converted)
            return this
        }

        /** The values of the next property call are dp, converted to pixels. */
        fun dp(): AnimationBuilder {
            nextValuesDp = true
            return this
        }

        fun alpha(vararg alpha: Float) = property("alpha", *alpha)
        fun alphaRange(from: Float, to: Float) = property("alpha", from, to)

        /** The alpha the views keep when the step has ended. */
        fun targetAlpha(alpha: Float): AnimationBuilder {
            targetAlpha = alpha
            return this
        }

        fun fadeIn() = alpha(0f, 1f)
        fun fadeOut() = alpha(1f, 0f)
        fun fade() = fadeOut()

        fun scale(vararg scale: Float): AnimationBuilder {
            property("scaleX", *scale)
            return property("scaleY", *scale)
        }

        fun scaleDown() = scale(1f, 0f)
        fun translationX(vararg x: Float) = property("translationX", *x)
        fun translationY(vararg y: Float) = property("translationY", *y)

        fun translate(x: Float, y: Float): AnimationBuilder {
            // Saves the flag because translationX consumes it, then restores it so translationY
            // converts too; after dp() at density 2, translate(10, 20) gives 20 and 40 px.
            val dp = nextValuesDp
            translationX(x)
            nextValuesDp = dp
            return translationY(y)
        }

        fun rotation(vararg rotation: Float) = property("rotation", *rotation)

        /** Views animated together with this builder's views, in the same step. */
        fun andAnimate(vararg views: View): AnimationBuilder = viewAnimator.addAnimationBuilder(*views)
        fun with(vararg views: View): AnimationBuilder = andAnimate(*views)
        fun animateTogether(vararg views: View): AnimationBuilder = andAnimate(*views)

        /** Views animated in the same step with the same properties as this builder's views. */
        fun alsoAnimate(vararg views: View): AnimationBuilder {
            val builder = viewAnimator.addAnimationBuilder(*views)
            // Copies the list entries at call time, so later property calls on either builder
            // don't reach the other; the value arrays themselves are shared.
            builder.properties.addAll(properties)
            builder.targetAlpha = targetAlpha
            return builder
        }

        /** This builder's views start one after another, each one step duration after the last. */
        fun sequential(): AnimationBuilder {
            sequential = true
            return this
        }

        fun thenAnimate(vararg views: View): AnimationBuilder = viewAnimator.thenAnimate(*views)
        fun thenWith(vararg views: View): AnimationBuilder = thenAnimate(*views)

        fun duration(duration: Long): AnimationBuilder {
            viewAnimator.duration(duration)
            return this
        }

        fun startDelay(startDelay: Long): AnimationBuilder {
            viewAnimator.startDelay(startDelay)
            return this
        }

        fun delay(delay: Long): AnimationBuilder = startDelay(delay)

        fun repeatCount(repeatCount: Int): AnimationBuilder {
            viewAnimator.repeatCount(repeatCount)
            return this
        }

        fun repeatMode(repeatMode: Int): AnimationBuilder {
            viewAnimator.repeatMode(repeatMode)
            return this
        }

        fun interpolator(interpolator: Interpolator?): AnimationBuilder {
            viewAnimator.interpolator(interpolator)
            return this
        }

        fun accelerate() = interpolator(AccelerateInterpolator())
        fun decelerate() = interpolator(DecelerateInterpolator())
        fun overshoot() = interpolator(OvershootInterpolator())

        /** The views draw on a hardware layer while the step runs. */
        fun withLayer(): AnimationBuilder {
            viewAnimator.withLayer = true
            return this
        }

        fun onStart(listener: () -> Unit): AnimationBuilder {
            viewAnimator.onStart(listener)
            return this
        }

        fun onStop(listener: () -> Unit): AnimationBuilder {
            viewAnimator.onStop(listener)
            return this
        }

        fun onEnd(listener: () -> Unit): AnimationBuilder = onStop(listener)

        /**
         * Like ViewPropertyAnimator.withEndAction: the chain starts by itself on the next frame
         * unless start() is called first.
         */
        fun withEndAction(action: () -> Unit): AnimationBuilder {
            onStop(action)
            // Posted to the first view's message queue. With no views nothing is posted, so the
            // chain does not start by itself.
            views.firstOrNull()?.post {
                var first: ViewAnimator = viewAnimator
                // Walks prev links to the head so the check sees whether the chain as a whole has
                // started, not just this step.
                while (first.prev != null) first = first.prev!!
                // start() goes through this builder's step, which in turn starts the chain from
                // its first unstarted step.
                if (!first.started) start()
            }
            return this
        }

        fun start(): ViewAnimator = viewAnimator.start()
    }

    companion object {
        /**
         * Milliseconds; used for each step until duration() is called, and also as the stagger
         * unit for sequential builders.
         */
        private const val DEFAULT_DURATION = 300L

        @JvmStatic
        fun animate(vararg views: View): AnimationBuilder = ViewAnimator().addAnimationBuilder(*views)

        @JvmStatic
        fun group(vararg views: View): AnimationBuilder = animate(*views)

        @JvmStatic
        fun of(vararg views: View): AnimationBuilder = animate(*views)
    }
}
