package interpolator

import android.view.animation.Interpolator

/** Starts fast and eases to a stop (quadratic ease-out), for a scene change that settles into place. */
class TransitionInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
