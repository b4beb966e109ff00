package app.stack

/**
 * Sealed, so the State2 cases declared alongside it are the complete set.
 */
sealed class State2

/** The stack has started: nothing is loaded yet. */
object Initial : State2()
