/*
 * Lets a view draw each state value and react to one-off events.
 */
package app.advsearch.flow

interface FlowViewCallbacks<T,E> {
    fun renderState(state: T)
    fun onEvent(event: E)
}
