package stackcomponent

/** A stack child that its container can reload from the start or let carry on after a pause. */
interface StackController {
    fun refreshStack()
    fun resumeStack()
}
