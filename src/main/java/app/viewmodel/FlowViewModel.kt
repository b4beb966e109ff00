package app.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Both streams may carry null; reset sets the event to null.
 */
interface FlowViewModel<T, E> {

    /**
     * Zwraca strumień stanów
     */
    val state: Flow<T?>

    /**
     * Zwraca strumień zdarzeń
     */
    val event: Flow<E?>

    /**
     * Zresetuj zdarzenie do stanu NULL
     */
    fun reset()
}
