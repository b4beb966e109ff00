/*
 * State that postCounterState posts for counts above 1.
 */
package app.vallario

data class Increment(override val count: Int) : CounterState(count)
