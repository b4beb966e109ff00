package gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Hands each fling's velocities (x, y) to [onFling]; the gesture is never consumed, so the view
 * keeps its own scrolling.
 */
class ScrollGestureListener(private val onFling: (Float, Float) -> Unit) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        onFling.invoke(velocityX, velocityY)
        return false
    }
}
