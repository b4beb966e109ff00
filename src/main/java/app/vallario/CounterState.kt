/*
 * Base of the counter UI states; each exposes a count that defaults to 0.
 */
package app.vallario

sealed class CounterState(open val count: Int = 0)
