/*
 * Backs the member event bus with a MutableSharedFlow that has no replay and no extra buffer.
 */
package member.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MemberEventBusImpl : MemberEventBus {

    private val mutableFlow: MutableSharedFlow<MemberEvent> by lazy {
        MutableSharedFlow()
    }

    override val events: Flow<MemberEvent>
        get() = mutableFlow

    override suspend fun emit(event: MemberEvent) {
        mutableFlow.emit(event)
    }

}
