/*
 * Holds screen state and one pending event in two StateFlows and exposes read-only views of both.
 * State is set at once with setState, while events are written from a coroutine on the main
 * dispatcher. Calling clearEvent writes null to the event flow.
 */
package app.core.mvi

import app.coroutines.AppCoroutineDispatchers2
import app.viewmodel3.DispatchingViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S, E, A>(private val initialState: S, dispatchers: AppCoroutineDispatchers2) : DispatchingViewModel(dispatchers), ViewModelContract<S, E, A>  {

    private val stateFlow = MutableStateFlow(initialState)
    private val eventFlow = MutableStateFlow<E?>(null)

    override fun getState(): StateFlow<S> {
        return stateFlow.asStateFlow()
    }

    protected fun pushEvent(event: E?) {
        // The write runs in a viewModelScope coroutine on the main dispatcher, so pushEvent can be
        // called from any thread.
        viewModelScope.launch(dispatchers.main) {
            eventFlow.value = event
        }
    }

    protected fun setState(state: S){
        stateFlow.value = state
    }

    /**
     * An action goes to onAction, which by default hands it to handleAction.
     */
    override fun add(action: A) {
        onAction(action)
    }

    /**
     * Subclasses can override this to intercept actions; calling super passes them to
     * handleAction, which does nothing by default.
     */
    open fun onAction(action: A) {
        handleAction(action)
    }

    open fun handleAction(action: A) {
    }

    override fun clearEvent() {
        pushEvent(null)
    }

    override fun getEvents(): StateFlow<E?> {
        return eventFlow.asStateFlow()
    }
}
