/*
 * Declares a chat send operation that returns an access result, plus a reset hook.
 */
package app.chat.send

import app.chat.di.ChatAccessResult
import app.tracking8.EventContext

interface SendChatMessageUseCase {
    fun reset()
    suspend fun send(requestDTO: SendChatMessageRequest, prinoVan: EventContext): ChatAccessResult
}
