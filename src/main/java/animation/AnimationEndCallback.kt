package animation

/** Told when a button's prepared animation has ended. */
interface AnimationEndCallback {
    fun onAnimationEnd()
}
