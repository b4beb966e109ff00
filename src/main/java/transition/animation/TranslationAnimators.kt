package transition.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**Creates [ObjectAnimator] sliding the given view in from the start side*/
fun View.createSlideInAnimator(
    customDuration: Long = 400L
): ObjectAnimator {
    // The distance is a fixed 1200 px, not taken from the view or screen width. Ending at 0
    // returns the view to its laid-out position.
    return ObjectAnimator.ofFloat(
        this,
        "translationX",
        -1200f,
        0f
    ).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = customDuration
        startDelay = 0
    }
}

/**Creates [ObjectAnimator] sliding the given view in from the end side*/
fun View.createSlideOutAnimator(
    customDuration: Long = 400L
): ObjectAnimator {
    // This also ends at 0, entering from 1200 px to the right.
    return ObjectAnimator.ofFloat(
        this,
        "translationX",
        1200f,
        0f
    ).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = customDuration
        startDelay = 0
    }
}
