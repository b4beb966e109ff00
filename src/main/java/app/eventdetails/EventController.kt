/*
 * Declares suspend functions for lifecycle control, for handling an event identified by an Int id,
 * and for observing EventDataHolder values as a Flow.
 */
package app.eventdetails

import app.fenterio.event.EventDataHolder
import kotlinx.coroutines.flow.Flow

interface EventController {
    suspend fun start()

    suspend fun stop()

    suspend fun pause()

    suspend fun resume()

    /**
     * @return A flow emitting `EventDataHolder` instances.
     */
    suspend fun observeEvents(): Flow<EventDataHolder>

    suspend fun handleEvent(eventId: Int)

    suspend fun reset()

    suspend fun refresh()
}
