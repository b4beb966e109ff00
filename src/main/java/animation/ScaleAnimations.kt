package animation

import android.view.View

/** Animates the view's scale on both axes to scale. */
fun View.animateScale(scale: Float) {
    animate().scaleX(scale).scaleY(scale).start()
}
