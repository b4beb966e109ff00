package com.zalvara.android.feature.chat.meet_tab

/**
 * Online or offline status, each carrying its lowercase string value.
 */
enum class MeetOnlineStatus(val value: String){
    ONLINE("online"),
    OFFLINE("offline")
}
