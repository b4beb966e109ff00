package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel

/** Which side is ringing while a live event's call connects: the member's own call or the other's. */
enum class ConnectingState {
    INCOMING,
    OUTGOING,
}
