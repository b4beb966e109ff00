/*
 * Declares the single conversion from a request of messages to chat items.
 */
package app.chat.calls

interface ChatItemMapper {
    fun mapToItems(requestDTO: RequestDTO): ChatItemsResult
}
