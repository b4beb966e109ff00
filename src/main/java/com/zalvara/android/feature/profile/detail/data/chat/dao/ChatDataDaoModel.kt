package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.feature.profile.detail.data.chat.Chat

/**
 * The chat counters and flags kept for one profile; the Chat fields are stored with the prefix "chat".
 */
@Entity
data class ChatDataDaoModel(
    @PrimaryKey val profileId: String,
    @Embedded(prefix = "chat") val chat: Chat?
)
