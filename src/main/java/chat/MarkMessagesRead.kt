/*
 * Contract for marking a chat's messages read and returning a result.
 */
package chat

interface MarkMessagesRead {
    fun execute(requestDTO: MarkMessagesReadRequest): MarkMessagesReadResult
}
