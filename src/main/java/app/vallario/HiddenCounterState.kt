/*
 * Hidden state that inherits count 0, which no positive count equals.
 */
package app.vallario

object HiddenCounterState : CounterState()
