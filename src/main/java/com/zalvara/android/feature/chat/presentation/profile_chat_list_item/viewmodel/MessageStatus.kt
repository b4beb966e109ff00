package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

/**
 * Delivery state of a sent chat message, in the order it advances: not yet sent, sent, delivered,
 * read.
 */
enum class MessageStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ
}
