/*
 * State that postCounterState posts for counts of 1 or less; from the count stream, only 1.
 */
package app.vallario

data class Show(override val count: Int) : CounterState(count)
