package app.events2

import app.channel.ActionChannel
import app.socket.model.FenteRioRequest
import app.socket.model.SocketResponse
import kotlinx.coroutines.flow.Flow

interface EventActionHandler {
    /**
     * Requests arrive through actionsFlow; responses come back as a flow.
     */
    fun processEventActions(
        memberLogin: String,
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: ActionChannel<FenteRioRequest>
    ): Flow<SocketResponse>

    fun dispose()
}
