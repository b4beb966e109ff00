/*
 * Contract that resolves a chat relationship query into an access outcome.
 */
package app.chat.di

interface AllowChatRepository {
  fun allowChat(requestDTO: ChatRelationshipQuery): ChatAccessResult
}
