package com.zalvara.android.feature.chat.meet.data

/**
 * The calling SDK's app settings as the server sends them (stored as "zalvara_call"): the SDK's app
 * id and the region it runs in.
 */
data class CallingConfigNetworkModel(
    val appId: String,
    val region: String
)
