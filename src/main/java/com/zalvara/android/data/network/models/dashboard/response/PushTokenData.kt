package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The app data's "push_token" block: how often the push token is refreshed, and whether the
 * server asks for it to be registered again now.
 */
class PushTokenData(
    @SerializedName("refresh_duration") val refreshDuration: Long = 0L,
    @SerializedName("reset_token") val isResetToken: Boolean = false
)
