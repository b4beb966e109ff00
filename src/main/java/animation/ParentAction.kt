package animation

/** The screen that holds a call-to-action view: told once the view's part is over. */
interface ParentAction {
    fun onComplete()
}
