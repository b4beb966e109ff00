/*
 * Converts a chat message network model into the app's ChatMessage.
 */
package app.chat.mapping

import app.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel

fun ChatMessageNetworkModel.toChatMessage(): ChatMessage {
  return ChatMessage(
    messageId = this.messageId,
    cometMessageId = this.cometMessageId ?: 0,
    from = this.from,
    to = this.to,
    messageText = this.messageText,
    meetingDuration = this.meetingDuration,
    meetingStatus = this.meetingStatus,
    type = this.type,
    actionTime = this.actionTime,
    deletedTime = this.deletedTime,
    deliveredTime = this.deliveredTime,
    readTime = this.readTime,
    sentTime = this.sentTime
  )
}
