/*
 * Worker that turns its input data into a map of string values and hands it, with the application
 * context, to an injected PushNotificationProcessor, reporting success once processing returns.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di4.InjectorHolder
import app.tracking8.toStringValues
import javax.inject.Inject
import app.push.notification.PushNotificationProcessor

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @Inject lateinit var pushNotificationProcessor: PushNotificationProcessor

    override fun doWork(): Result {
        // Fills pushNotificationProcessor; reading it before this would throw.
        InjectorHolder.getComponent().inject(this)
        val map = inputData.keyValueMap
        var msg = map.toStringValues()

        pushNotificationProcessor.processNotification(applicationContext, msg)
        return Result.success()
    }

    companion object
}
