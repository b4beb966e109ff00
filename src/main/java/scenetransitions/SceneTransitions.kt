package scenetransitions

import android.view.Gravity
import androidx.annotation.IdRes
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * The default move between two call scenes: the leaving scene's root ([fromId]) slides out to the
 * start while the coming one's root ([toId]) slides in from the end.
 */
fun TransitionManager.applySlideTransitionDefault(
    from: Scene,
    to: Scene,
    @IdRes fromId: Int,
    @IdRes toId: Int,
) {
    val transition = TransitionSet()
        .addTransition(Slide(Gravity.START).addTarget(fromId))
        .addTransition(Slide(Gravity.END).addTarget(toId))
        .setOrdering(TransitionSet.ORDERING_TOGETHER)
    setTransition(from, to, transition)
}
