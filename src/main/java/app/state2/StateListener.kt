package app.state2

import view.callbacks.PlaybackCallback

/**
 * T is delivered as ongoing state through onState, and E as events through onEvent.
 */
interface StateListener<T, E> {
    fun onState(state: T)
    fun onEvent(event: E)

    /** The wait's progress (call number, whether it is extended, time left), for a screen that plays it. */
    fun update(callNumber: Int, status: Boolean, waitTime: Long) {
        (this as? PlaybackCallback)?.onUpdate(callNumber, status, waitTime)
    }

    /** Takes a screen that plays the wait out of its parent. */
    fun stop() {
        (this as? PlaybackCallback)?.removeFromParent()
    }
}
