package com.zalvara.android.feature.push_notification.data.push_notification.repository.network

import apiresult.ApiResult
import app.notification4.PushNotification

interface PushNotificationApi {
    /**
     * Loads the pushes the server sent the member (the push amplifier shows those the device
     * missed).
     */
    suspend fun getShownNotifications(): ApiResult<List<PushNotification>>
}
