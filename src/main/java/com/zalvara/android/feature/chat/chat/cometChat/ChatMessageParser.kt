/*
 * Turns CometChat SDK events into MessagesData records marked as incoming. parseMessage maps a
 * text message with its status flags, and parseTypingMessage builds a record with no body, flagged
 * as a typing event. Both stamp serverTs with the local clock at parse time rather than an SDK
 * timestamp, and both set an empty chat code.
 */
package com.zalvara.android.feature.chat.chat.cometChat

import com.cometchat.pro.models.TextMessage
import com.cometchat.pro.models.TypingIndicator
import com.zalvara.android.feature.chat.chat.db.models.MessagesData

object ChatMessageParser {
    fun parseMessage(textMessage: TextMessage): MessagesData {
        val messageData = MessagesData()
        messageData.from = textMessage.sender.uid
        messageData.to = textMessage.receiverUid
        // The packet id comes from the "msg_id" metadata entry, not from the SDK message id.
        messageData.packetID = textMessage.metadata.getString("msg_id")
        messageData.senderId = textMessage.sender.uid
        messageData.receiverId = textMessage.receiverUid
        messageData.msg = textMessage.text
        messageData.isIncoming = true
        messageData.name = textMessage.sender.name
        messageData.serverTs = System.currentTimeMillis().toString()
        // An SDK timestamp counts as reached only when it is non-zero. The flags are only ever set
        // here, never cleared, so a step that has not happened keeps the MessagesData default.
        if (textMessage.sentAt != 0L) {
            messageData.isSent = true
        }
        if (textMessage.deliveredAt != 0L) {
            messageData.isDelivered = true
        }
        if (textMessage.readAt != 0L) {
            messageData.isRead = true
        }
        messageData.isChatCodeWithBody = true
        messageData.chatCode = ""
        return messageData
    }

    fun parseTypingMessage(typingIndicator: TypingIndicator, isTyping: Boolean): MessagesData {
        val messageData = MessagesData()
        messageData.from = typingIndicator.sender.uid
        messageData.to = typingIndicator.receiverId
        messageData.senderId = typingIndicator.sender.uid
        messageData.receiverId = typingIndicator.receiverId
        messageData.isIncoming = true
        messageData.name = typingIndicator.sender.name
        messageData.serverTs = System.currentTimeMillis().toString()
        messageData.isChatCodeWithBody = true
        messageData.chatCode = ""
        messageData.hasTypingStatus = true
        messageData.isTyping = isTyping
        return messageData
    }
}
