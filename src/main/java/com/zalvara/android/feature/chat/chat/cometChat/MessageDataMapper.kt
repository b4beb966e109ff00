/*
 * Maps a stored MessagesData record to a ChatMessage and picks sender and receiver by direction.
 * The member login fills the member's side, and the other side gets the record's name, else
 * senderId, else from.
 */
package com.zalvara.android.feature.chat.chat.cometChat

import com.google.gson.Gson
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import java.util.Locale
import app.chat.model.ChatMessage

private const val TAG = "MessageDataMapper"

fun MessagesData.toChatMessage(
    memberLogin: String?,
    cometChatId: Int,
    displayName: String
): ChatMessage {
    "toChatMessage: ${Gson().toJson(this)} "

    // Incoming: all three timestamps come from serverTs, which must parse as a Long. A blank
    // display name falls back to senderId.
    return if (isIncoming) {
        ChatMessage(
            pid = this.packetID,
            cometChatId = cometChatId,
            sender = this@toChatMessage.name.let { if (it.isNullOrBlank()) this@toChatMessage.senderId ?: this@toChatMessage.from else it },
            receiver = memberLogin ?: receiverId.uppercase(Locale.ROOT) ?: to.uppercase(Locale.ROOT),
            message = this.msg,
            createdAtMillis = this.serverTs.toLong(),
            deliveredAtMillis = this.serverTs.toLong(),
            receivedAtMillis = this.serverTs.toLong(),
            chatDisplayName = if (displayName.isEmpty()) this.senderId else displayName
        )
    } else {
        // Outgoing: each timestamp is serverTs only if its flag is set, otherwise 0. For example,
        // with serverTs "1700", isSent true and isDelivered false, created and received are 1700
        // while delivered and read are 0.
        ChatMessage(
            pid = this.packetID,
            cometChatId = cometChatId,
            sender = memberLogin ?: receiverId.uppercase(Locale.ROOT) ?: to.uppercase(Locale.ROOT),
            receiver = this@toChatMessage.name.let { if (it.isNullOrBlank()) this@toChatMessage.senderId ?: this@toChatMessage.from else it },
            message = this.msg,
            createdAtMillis = if (this.isSent) this.serverTs.toLong() else 0,
            receivedAtMillis = if (this.isSent) this.serverTs.toLong() else 0,
            deliveredAtMillis = if (this.isDelivered) this.serverTs.toLong() else 0,
            readAtMillis = if (this.isRead) this.serverTs.toLong() else 0,
            chatDisplayName = displayName
        )
    }
}
