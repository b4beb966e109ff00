package interpolator

import android.view.animation.Interpolator

/** Starts fast and slows to a stop (cubic ease-out), like a card swung by a finger. */
class MotionInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val rest = 1f - input
        return 1f - rest * rest * rest
    }
}
