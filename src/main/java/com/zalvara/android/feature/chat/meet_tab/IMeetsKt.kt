/*
 * Gives ONLINE only when the status is Online and the meet flag is exactly "can_meet"; a null
 * flag, any other flag or any other status gives OFFLINE.
 */
@file:JvmName("IMeetsKt")

package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.feature.profile.detail.data.ChatStatus

fun getOnlineStatus(iconStatus: ChatStatus, canMeetStatus: String?): MeetOnlineStatus {
    return when (iconStatus) {
        ChatStatus.Online -> {
            if (canMeetStatus == "can_meet") {
                MeetOnlineStatus.ONLINE
            } else {
                MeetOnlineStatus.OFFLINE
            }
        }
        else -> MeetOnlineStatus.OFFLINE
    }
}
