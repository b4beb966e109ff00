package flowview

import app.state2.StateListener

/**
 * A screen that renders the states and handles the events of a flow view model. A view either
 * overrides render (called for each state) or onState itself.
 */
interface FlowView<S, E> : StateListener<S, E> {
    fun render(state: S) {}

    override fun onState(state: S) = render(state)
}
