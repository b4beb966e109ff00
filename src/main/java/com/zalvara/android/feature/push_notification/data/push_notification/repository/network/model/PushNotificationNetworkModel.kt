package com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * One push the server sent the member, as the shown list returns it: its payload (the push per
 * platform, "GCM" holding the FCM message as JSON text) and any extras.
 */
data class PushNotificationNetworkModel(
    @SerializedName("extras") val extras: Map<String, Any>? = null,
    @SerializedName("payload") val payload: Map<String, Any> = emptyMap()
)
