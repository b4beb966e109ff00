/*
 * Draws the green oval used as an online indicator, either as a static fill or ring or as a fill
 * that pulses. createPulseAnimator installs a stroked oval on the view and returns an animator
 * that recolours that same shape on every frame through updateColorFromAnimation.
 */
package app.profile.ui2

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object OnlineStatusAnimator {
    private val ONLINE_COLOR = Color.parseColor("#ff0ed279")

    private fun updateColorFromAnimation(shape: GradientDrawable, onlinestatus: View, value: ValueAnimator){
        // Each frame writes the interpolated ARGB colour into the shared shape and reassigns it as
        // the view's background.
        shape.setColor(value.animatedValue as Int)
        onlinestatus.background = shape
    }

    /**
     * The animator is returned unstarted, so the caller must start it and should cancel it, since
     * it repeats forever. The stroke stays green while the fill runs from green to black in one
     * second and back in the next, because of REVERSE.
     */
    fun createPulseAnimator(onlinestatus: View, strokeDp: Int): ValueAnimator{
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setStroke(strokeDp, ONLINE_COLOR)
        onlinestatus.background = shape

        return ValueAnimator.ofArgb(ONLINE_COLOR, Color.BLACK).apply {
            this.repeatMode = ValueAnimator.REVERSE
            this.repeatCount = ValueAnimator.INFINITE
            this.duration = 1000
            this.addUpdateListener {
                updateColorFromAnimation(shape, onlinestatus, it)
            }
        }
    }


    fun applyStatusBackground(view: View, useStroke: Boolean, strokeWidth: Int){
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL

        // With useStroke the result is a hollow ring of strokeWidth; otherwise it is a solid dot
        // with no stroke.
        if(useStroke){
            shape.setStroke(strokeWidth, ONLINE_COLOR)
            view.background = shape
        }else{
            shape.setColor(ONLINE_COLOR)
            view.background = shape
        }
    }
}
