/*
 * Contract for publishing member events and observing them as a Flow.
 */
package member.events

import kotlinx.coroutines.flow.Flow

interface MemberEventBus {
    val events: Flow<MemberEvent>

    suspend fun emit(event: MemberEvent)

}
