package transitions

import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import android.view.Gravity
import androidx.annotation.IdRes

/**
 * Going from one scene to the next, the view outId of the first slides out to the start while
 * the view inId of the next slides in from the end; going back, the reverse.
 */
fun TransitionManager.applySlideTransition(from: Scene, to: Scene, @IdRes outId: Int, @IdRes inId: Int) {
    setTransition(from, to, slides(outId, Gravity.START, inId, Gravity.END))
    setTransition(to, from, slides(inId, Gravity.END, outId, Gravity.START))
}

/** The same, for callers that pass the manager. */
@JvmName("applySlideTransitionWith")
fun applySlideTransition(transitionManager: TransitionManager, from: Scene, to: Scene, @IdRes outId: Int, @IdRes inId: Int) =
    transitionManager.applySlideTransition(from, to, outId, inId)

private fun slides(@IdRes outId: Int, outEdge: Int, @IdRes inId: Int, inEdge: Int): TransitionSet =
    TransitionSet()
        .addTransition(Slide(outEdge).addTarget(outId))
        .addTransition(Slide(inEdge).addTarget(inId))
