/*
 * Worker that rebuilds a notification payload from its WorkManager input data and passes it, with
 * the application context, to an injected ActionGroup, reporting success once that call returns.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di4.InjectorHolder
import app.tracking8.toStringValues
import javax.inject.Inject
import app.notifications.style.ActionGroup
import app.tracking10.NotificationPayload

class NewNotificationProcessWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    @Inject
    lateinit var pool: ActionGroup

    override fun doWork(): Result {
        // Injection must run before pool is read, since the lateinit field stays unset until then.
        InjectorHolder.getComponent().inject(this)
        val map = inputData.keyValueMap
        val msg = map.toStringValues()

        pool
            .handle(NotificationPayload.fromMap(msg), applicationContext)

        return Result.success()
    }

    companion object
}
