/*
 * Holds the same defaults as Idle, no errors and not loading, as a distinct singleton.
 */
package evtalix

object Loaded : InputErrorState()
