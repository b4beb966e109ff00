package interpolator

import android.view.animation.Interpolator

/** Eases in and out (smoothstep), so a stamp fades in softly and settles. */
class FadeInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input * input * (3f - 2f * input)
}
