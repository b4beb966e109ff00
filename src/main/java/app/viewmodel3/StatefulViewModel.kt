/*
 * Contract for a view model exposing observable state, an event stream and event clearing.
 */
package app.viewmodel3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StatefulViewModel<T, E> {
    val state: StateFlow<T>

    val events: Flow<E>

    fun clearEvent()
}
