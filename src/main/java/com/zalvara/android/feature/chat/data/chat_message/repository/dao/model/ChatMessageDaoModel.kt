package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored chat message; updatedAtMilli (column orderKey) orders the list. */
@Entity
data class ChatMessageDaoModel(
    @PrimaryKey val messageId: String,
    val from: String,
    val to: String,
    val messageText: String,
    val meetingDuration: String,
    val meetingStatus: String,
    val type: String,
    val actionTime: Long,
    val deletedTime: Long,
    val deliveredTime: Long?,
    val readTime: Long?,
    val sentTime: Long?,
    val senderName: String?,
    @ColumnInfo(name = "orderKey") val updatedAtMilli: Long,
    val cometMessageId: Int
)
