package transition.animation

import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.IdRes
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Animate in excluded id on scene change
 * */
private fun TransitionManager.applyEndSlide(
    sourceScene: Scene,
    targetScene: Scene,
    excludeAndAnimate: Int,
    slideDuration: Long
) = setTransition(
    sourceScene,
    targetScene,
    createEndSlide(
        excludeId = excludeAndAnimate,
        slideDuration = slideDuration,
        onStart = {
            // animate in on scene started
            targetScene.sceneRoot
                .findViewById<View>(excludeAndAnimate)
                .createSlideInAnimator()
                ?.start()
        }
    )

)

/**
 * Animate out excluded id on scene change
 * */
private fun TransitionManager.applyStartSlide(
    sourceScene: Scene,
    targetScene: Scene,
    excludeAndAnimate: Int,
    slideDuration: Long
) = setTransition(
    sourceScene,
    targetScene,
    createStartSlide(
        excludeId = excludeAndAnimate,
        slideDuration = slideDuration,
        onStart = {
            // animate out on scene started
            targetScene.sceneRoot
                .findViewById<View>(excludeAndAnimate)
                .createSlideOutAnimator()
                ?.start()
        }
    )
)


/**
 * Creating end-gravity [Slide] transition animation on scene transition
 * */
private fun createEndSlide(
    excludeId: Int,
    slideDuration: Long,
    onStart: () -> Unit
): Slide {
    // Used for the reverse change, from toScene back to fromScene. onStart separately moves the
    // given view from -1200 px to 0.
    return Slide(Gravity.END).apply {
        setDuration(slideDuration)
        // Same interpolator as the view animators, so the separate view motion eases like the
        // scene slide.
        interpolator = AccelerateDecelerateInterpolator()
        excludeTarget(excludeId, true)

        addListener(object : Transition.TransitionListener {
            // Cancel, end, pause and resume do nothing. The view animator started in onStart is
            // never stopped from here.
            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            // Runs when the transition starts, so the view animator and the slide begin together.
            // Both use 400 ms with the defaults.
            override fun onTransitionStart(transition: Transition) {
                // start animating on given start action
                onStart()
            }
        })
    }
}

/**
 * Creating start-gravity [Slide] transition animation on scene transition
 * */
private fun createStartSlide(
    excludeId: Int,
    slideDuration: Long,
    onStart: () -> Unit
): Slide {
    // Used for the forward change, from fromScene to toScene. onStart moves the given view from
    // +1200 px to 0.
    return Slide(Gravity.START).apply {
        setDuration(slideDuration)
        interpolator = AccelerateDecelerateInterpolator()
        excludeTarget(excludeId, true)

        addListener(object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
                onStart()
            }
        })
    }
}


/**
 * Extension method on [TransitionManager] for applying custom transition on scene changes for slide animation
 * */
fun TransitionManager.applySlideTransition(
    fromScene: Scene,
    toScene: Scene,
    @IdRes animateInFromStart: Int,
    @IdRes animateOutToEnd: Int,
    duration: Long = 400L,
) {
    // Apply start slide
    applyStartSlide(
        sourceScene = fromScene,
        targetScene = toScene,
        excludeAndAnimate = animateOutToEnd, // this id will animate on scene change
        slideDuration = duration,
    )

    // apply end slide
    applyEndSlide(
        sourceScene = toScene,
        targetScene = fromScene,
        excludeAndAnimate = animateInFromStart, // this id will animate on scene change
        slideDuration = duration
    )
}
