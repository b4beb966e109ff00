package com.zalvara.android.feature.account_settings.presentation.noticationSettings

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notifications.scheduler.NotificationStateChangeScheduler

/**
 * Background work that reports the member's notification state: hands it to
 * NotificationStateChangeScheduler (NotificationStateChangeWorker from Android 12, else
 * NotificationStateChangeIntentService).
 */
class NotificationServiceWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        NotificationStateChangeScheduler(applicationContext).schedule()
        return Result.success()
    }
}
