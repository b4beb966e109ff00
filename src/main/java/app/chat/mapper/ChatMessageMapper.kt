/*
 * Converts field by field between the message table's row model and the chat message model, in
 * both directions around the DAO. Saving uses the action time as the row's updatedAtMilli. For
 * example, a message with actionTime 1000 and readTime 5000 is stored with updatedAtMilli 1000,
 * while ChatMessage.updatedAt gives 5000.
 */
package app.chat.mapper

import app.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel

/** Converts between the stored message row and the message model. */
object ChatMessageMapper {

    /**
     * The row's updatedAtMilli is not carried over; ChatMessage derives updatedAt from its own
     * times instead.
     */
    fun toChatMessage(model: ChatMessageDaoModel): ChatMessage = ChatMessage(
        messageId = model.messageId,
        cometMessageId = model.cometMessageId,
        from = model.from,
        to = model.to,
        messageText = model.messageText,
        meetingDuration = model.meetingDuration,
        meetingStatus = model.meetingStatus,
        type = model.type,
        actionTime = model.actionTime,
        deletedTime = model.deletedTime,
        deliveredTime = model.deliveredTime,
        readTime = model.readTime,
        sentTime = model.sentTime,
        senderName = model.senderName
    )

    /** updatedAtMilli starts at the message's action time; the DAO sets the saving order. */
    fun toDaoModel(message: ChatMessage): ChatMessageDaoModel = ChatMessageDaoModel(
        messageId = message.messageId,
        from = message.from,
        to = message.to,
        messageText = message.messageText,
        meetingDuration = message.meetingDuration,
        meetingStatus = message.meetingStatus,
        type = message.type,
        actionTime = message.actionTime,
        deletedTime = message.deletedTime,
        deliveredTime = message.deliveredTime,
        readTime = message.readTime,
        sentTime = message.sentTime,
        senderName = message.senderName,
        updatedAtMilli = message.actionTime,
        cometMessageId = message.cometMessageId
    )
}
