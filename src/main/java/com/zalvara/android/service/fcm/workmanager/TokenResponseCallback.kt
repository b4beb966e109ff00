/*
 * Handles the tracking reply for a DeviceTokenGeneratedEvent, marking the token as sent only when
 * the reply's entry for the event name has action_status true.
 */
package com.zalvara.android.service.fcm.workmanager

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.tracking6.DeviceTokenGeneratedEvent
import app.tracking6.EndpointClient

class TokenResponseCallback(private val event: DeviceTokenGeneratedEvent,
                            private val worker: RegistrationWorker) :
    EndpointClient.Callback {

    override fun onApiResponse(data: ResponseData?) {
        // A null reply or an empty data map counts as failure; this callback only ever sets the
        // sent flag, never clears it.
        if (data == null || data.data.isNullOrEmpty()) {
            FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
            return
        }
        if (data.data!![event.eventName] != null && data.data!![event.eventName]!!.action_status) {
            AppPreferenceHelper.getInstance(worker.applicationContext).setTokenSendOnServer(true)
        } else {
            FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
        }


    }
}
