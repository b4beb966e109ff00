/*
 * Base ViewModel that publishes state and one-off events as SharedFlows and clears the current
 * event by emitting null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

abstract class BaseFlowViewModel<State, Event> : ViewModel(), FlowViewModel<State, Event> {


    val stateFlow = MutableSharedFlow<State?>()
    /**
     * The single buffer slot lets the non-suspending tryEmit in reset succeed while collectors are
     * still handling the previous event.
     */
    val eventFlow = MutableSharedFlow<Event?>(extraBufferCapacity = 1)

    private val tag: String = "BaseFlowViewModel"

    override fun reset() {
        eventFlow.tryEmit(null)
    }

    override val state: Flow<State?>
        get() {
            return stateFlow
        }

    override val event: Flow<Event?>
        get() {
            return eventFlow.onEach {
                tag
            }
        }
}
