package animation

import androidx.transition.Slide
import androidx.transition.Transition

/** The transition a live-event banner first slides in with. */
class TransitionBuilder {
    fun build(): Transition = Slide()
}
