package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The pagination cut-off kept for one profile's chat.
 */
@Entity
data class ChatsPaginationIndexDaoModel(
    @PrimaryKey val profileId: String,
    val cutOff: Long
)
