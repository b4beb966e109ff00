/*
 * Contract exposing state and event flows, accepting actions, and clearing events.
 */
package app.core.mvi

import kotlinx.coroutines.flow.StateFlow

interface ViewModelContract<S, E, A>  {

    fun getState() : StateFlow<S>

    fun getEvents() : StateFlow<E?>

    fun add(action: A)
    
    fun clearEvent()
}
