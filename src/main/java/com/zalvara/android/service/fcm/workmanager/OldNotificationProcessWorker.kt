/*
 * Worker that decodes the JSON string under the notification_data input key into an
 * FCMMessageModel with Gson and passes it to a freshly built FcmMessageProcessor.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import fcm.FcmMessageProcessor

class OldNotificationProcessWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private lateinit var fcmProccesor: FcmMessageProcessor

    override fun doWork(): Result {
        // A new processor is made and initialized on every run, before processMessage is called.
        fcmProccesor = FcmMessageProcessor()
        fcmProccesor.initialize()

        // Without a String under that key nothing is processed, yet the work still reports
        // success.
        if (inputData.hasKeyWithValueOfType("notification_data", String::class.java)) {
            val msg = Gson().fromJson<FCMMessageModel>(
                inputData.getString("notification_data"),
                FCMMessageModel::class.java
            )
            fcmProccesor.processMessage(msg)
        }

        return Result.success()
    }

    companion object
}
