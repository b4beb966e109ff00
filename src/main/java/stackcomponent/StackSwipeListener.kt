package stackcomponent

/** The stack's host, told when swiping must stop (the connected sheet may then be dragged). */
interface StackSwipeListener {
    fun disableSwipe()
}
