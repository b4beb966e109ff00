/*
 * Base for view models exposing a StateFlow of screen state and a one-shot event stream.
 * Subclasses supply the initial state and a log tag. setState and pushEvent each launch on the
 * default dispatcher in viewModelScope, log the thread, then write the state or send the event, so
 * neither has taken effect when the call returns.
 */
package app.viewmodel3

import app.coroutines2.FlowDelegate
import app.coroutines2.currentThreadName
import app.coroutines2.wrapFlow
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<T, E>(dispatchers: AppCoroutineDispatchers2) :
    DispatchingViewModel(dispatchers),
    StatefulViewModel<T, E> {
    private val mutableState: MutableStateFlow<T> = MutableStateFlow(createInitialState())
    /**
     * Capacity one: a further event waits in its launched coroutine until a collector takes the
     * pending one; receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel: Channel<E> = Channel(1)

    init {
        setState(createInitialState())
    }

    // State and events wrapped as FlowDelegate
    private val stateSupplier: Lazy<FlowDelegate<T>> = lazy { state.wrapFlow() }
    private val eventSupplier: Lazy<FlowDelegate<E>> = lazy { events.wrapFlow() }

    override val state: StateFlow<T>
        get() = mutableState

    override val events: Flow<E>
        get() = eventChannel.receiveAsFlow()

    protected fun logThreadCheck() {
        println(getLogTag() + " checking thread ${currentThreadName}")
    }

    open val currentState: T
        get() = mutableState.value

    abstract fun getLogTag(): String
    abstract fun createInitialState(): T

    fun pushEvent(event: E) {
        viewModelScope.launch(dispatchers.default) {
            logThreadCheck()
            eventChannel.send(event)
        }
    }

    fun setState(newState: T) {
        viewModelScope.launch(dispatchers.default) {
            logThreadCheck()
            mutableState.value = newState
        }
    }
    /**
     * Sends null through the same event channel, via an unchecked cast to E.
     */
    override fun clearEvent() {
        @Suppress("UNCHECKED_CAST")
        pushEvent(null as E)
    }
}
