/*
 * Contract for a live event: connect takes the event's ids, url and request state and returns a
 * flow of socket responses.
 */
package app.live

import app.channel.BaseIdState
import app.socket.model.LiveEventRequest
import app.socket.model.SocketResponse
import kotlinx.coroutines.flow.Flow

interface LiveEventRepository {
    suspend fun connect(
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: BaseIdState<LiveEventRequest>
    ): Flow<SocketResponse>
    fun dispose()
}
