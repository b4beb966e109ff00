/*
 * New chat message with a random UUID id and a creation timestamp.
 */
package app.chat.screen

import java.util.UUID

data class NewChatMessage(
    private val id: String = UUID.randomUUID().toString(),
    val time: Long = System.currentTimeMillis(),
    val text: String
)
