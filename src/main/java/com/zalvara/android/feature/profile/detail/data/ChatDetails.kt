package com.zalvara.android.feature.profile.detail.data

/**
 * Online state of a profile for chat: icon_status as sent, the time of the last online status
 * and its display text.
 */
data class ChatDetails(
    val icon_status: String?,
    val lastonlinestatus_time: Long,
    val lastOnlineText: String?,
) {
    /** icon_status as a ChatStatus; Idle when it is missing or not one of its names. */
    fun iconStatus(): ChatStatus =
        try {
            ChatStatus.valueOf(icon_status ?: "")
        } catch (e: IllegalArgumentException) {
            ChatStatus.Idle
        }
}
