package livecontract

import kotlinx.coroutines.flow.MutableStateFlow

/** A child screen of the live event that follows the event's wait time and start, and can be stopped. */
interface CallSessionFragment {
    /** The wait time until the event starts, as the container last learned it. */
    val waitTime: MutableStateFlow<Long>

    fun onEventStarted()

    fun stop()
}
