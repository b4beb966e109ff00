package com.zalvara.android.feature.profile.detail.data

/** A profile's chat presence, by the names the server sends as icon_status. */
enum class ChatStatus {
    Online,
    Offline,
    Idle
}
