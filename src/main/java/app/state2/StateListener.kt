package app.state2

/**
 * T is delivered as ongoing state through onState, and E as events through onEvent.
 */
interface StateListener<T, E> {
    fun onState(state: T)
    fun onEvent(event: E)
}
