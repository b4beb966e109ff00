package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

/** A user's action on a live-event stoppage, as sent to the server. */
data class StoppageUserAction(
    val stoppageType: String,
    val action: String,
    val eventId: Int? = null
)
