package com.zalvara.android.feature.profile.detail.data

/**
 * Online state of a profile for chat: icon_status as sent, the time of the last online status
 * and its display text.
 */
data class ChatDetails(
    val icon_status: String?,
    val lastonlinestatus_time: Long,
    val lastOnlineText: String?,
)
