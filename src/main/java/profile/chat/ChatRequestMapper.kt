/*
 * Contract for converting a RequestDTO into a ChatRequest.
 */
package profile.chat

interface ChatRequestMapper {
    fun mapRequest(requestDTO: RequestDTO): ChatRequest
}
