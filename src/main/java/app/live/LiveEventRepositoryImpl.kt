/*
 * Implements the live event contract by delegation: connect fetches the member's pending action
 * from the account repository at each call and passes it, with the event arguments, to the action
 * handler; dispose forwards to it.
 */
package app.live

import app.account.AccountRepository
import app.channel.BaseIdState
import app.events2.EventActionHandler
import app.socket.model.LiveEventRequest

class LiveEventRepositoryImpl(
    private val socket: EventActionHandler,
    private val memberRepository: AccountRepository
) : LiveEventRepository {

    /**
     * The handler receives eventUrl before vendor, the reverse of this signature's order.
     */
    override suspend fun connect(
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: BaseIdState<LiveEventRequest>
    ) = socket.processEventActions(memberRepository.getPendingAction(), eventId, eventUrl, vendor, actionsFlow)

    override fun dispose() {
        socket.dispose()
    }
}
