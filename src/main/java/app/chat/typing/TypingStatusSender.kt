/*
 * Declares one suspend call that reports a typing state for a profile.
 */
package app.chat.typing

interface TypingStatusSender {
    suspend fun sendTypingStatus(requestDTO: TypingRequest)
}
