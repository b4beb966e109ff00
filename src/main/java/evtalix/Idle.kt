/*
 * An input state with no errors and loading off, taken from the defaults.
 */
package evtalix

object Idle : InputErrorState()
