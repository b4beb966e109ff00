/*
 * Plays a one-shot success animation on a CircularProgressButton and a tick image, and reports its
 * start and end to an optional Animation.AnimationListener, always with null arguments. start()
 * morphs the button to progress mode and sweeps progress from 1 to 100 over 900 ms. At 100 the
 * outer background turns green and the tick appears, its frame animation plays 300 ms later, and
 * 600 ms after that a fade hides the tick, greys the background and reverts the morph. Within one
 * transition run, the listener and a shared endReported flag let only the first end signal reach
 * the listener.
 */
package app.premium.carousel

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.yadavshaadi.android.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class CarouselButtonAnimator(private val button: CircularProgressButton, private val tick: ImageView) {
	/**
	 * Optional; every use checks for null, so the animation also runs with no listener set.
	 */
	private var listener: Animation.AnimationListener? = null

	fun start() {
		startProgressAnimation()
	}

	fun getAnimationListener(): Animation.AnimationListener? = listener

	fun setAnimationListener(list: Animation.AnimationListener?) {
		listener = list
	}

	private fun startProgressAnimation() {
		// No Animation object exists here, so the listener gets null for both start and end.
		if (listener != null) listener!!.onAnimationStart(null)
		button.morphToProgress()
		setButtonBackground(button, R.drawable.bg_premium_carousal_grey)
		// Progress runs 1..100 over 900 ms, quick at first and slowing near the end.
		val progressAnimator = ValueAnimator.ofInt(1, 100)
		progressAnimator.duration = 900
		progressAnimator.repeatMode = ValueAnimator.REVERSE
		progressAnimator.interpolator = DecelerateInterpolator()
		progressAnimator.addUpdateListener { valueAnimator ->
			val animatedValue = valueAnimator.animatedValue as Int
			button.progress = animatedValue
			// The green background and the tick appear only on the update that carries 100, which
			// comes at the end of the sweep.
			if (animatedValue == 100) {
				setButtonBackground(button, R.drawable.bg_premium_carousal_green)
				showTick()
			}
		}
		progressAnimator.start()
	}

	private fun showTick() {
		tick.visibility = View.VISIBLE
		// The tick is visible at once, but its frame animation begins 300 ms later, posted to the
		// current thread's Looper.
		Handler().postDelayed({ playTick() }, 300)
	}

	private fun playTick() {
		// A null background skips playback, while a non-null background that is not an
		// AnimationDrawable throws ClassCastException; one-shot mode plays the frames once and
		// stops on the last one.
		val frameAnimation = tick.background as AnimationDrawable?
		frameAnimation?.isOneShot = true
		frameAnimation?.start()
		// 600 ms after the tick starts playing, the tick fades out and the button reverts.
		Handler().postDelayed({
			runTransition()
		}, 600)
	}

	private fun runTransition() {
		// The 0 passed here is overridden on the next line, so the fade actually waits 300 ms.
		val transition = createTransition(0)
		transition.setStartDelay(300)
		// Shared by the end, cancel and delayed-revert callbacks, so onAnimationEnd fires at most
		// once for this run.
		var endReported = false
		transition.addListener(object : Transition.TransitionListener {
			override fun onTransitionEnd(transition: Transition) {
				if (!endReported) {
					endReported = true
					if (listener != null) listener!!.onAnimationEnd(null)
				}
			}

			override fun onTransitionStart(transition: Transition) {}
			// On cancel the morph is still reverted, and the end is reported only after the revert
			// completes.
			override fun onTransitionCancel(transition: Transition) {
				button.revertMorph {
					if (!endReported) {
						endReported = true
						if (listener != null) listener!!.onAnimationEnd(null)
					}
				}
			}

			override fun onTransitionPause(transition: Transition) {}
			override fun onTransitionResume(transition: Transition) {}
		})
		// This must come before the tick and background changes so they are captured and faded on
		// the whole root view.
		TransitionManager.beginDelayedTransition(button.rootView as ViewGroup, transition)
		tick.visibility = View.INVISIBLE
		setButtonBackground(button, R.drawable.bg_premium_carousal_grey)
		// Both this delayed revert and the transition's end may report onAnimationEnd; only the
		// first of them reaches the listener.
		Handler().postDelayed({
			button.revertMorph {
				if (!endReported) {
					endReported = true
					if (listener != null) listener!!.onAnimationEnd(null)
				}
			}
		}, 700)
	}

	// Swaps the outer layer of the third state drawable of the button background
	private fun setButtonBackground(button: CircularProgressButton, background: Int) {
		// Expects a StateListDrawable whose third child is a LayerDrawable holding layer
		// item_drawable_outer; any other background throws on these casts or the index lookup.
		val circularButtonBackgroundDrawable = button.background as StateListDrawable
		val constantState = circularButtonBackgroundDrawable.constantState as DrawableContainer.DrawableContainerState
		val myLayerDrawable = constantState.children[2] as LayerDrawable
		val circle = button.context.resources.getDrawable(background)
		myLayerDrawable.setDrawableByLayerId(R.id.item_drawable_outer, circle)
	}

	/**
	 * Builds a fade-only set with FastOutSlowIn easing and the given start delay.
	 */
	private fun createTransition(delayInMillis: Long): TransitionSet {
		val set = TransitionSet()
			.addTransition(Fade())
		set.setStartDelay(delayInMillis)
		set.setInterpolator(FastOutSlowInInterpolator())
		return set
	}
}
