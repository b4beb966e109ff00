/*
 * Contract that turns a relationship request into a chat-enable response.
 */
package chat.access

interface ChatAccessPolicy {
    fun resolve(requestDTO: RequestDTO): ResponseDTO
}
